package unnamed;

/**
 * Steps through the seven Adam7 passes of an interlaced image; each pass is a smaller image of
 * its own whose rows are read one after another.
 */
public final class RowFilter {
    /** Column step, row step, column offset and row offset of passes 1 to 7. */
    private static final int[][] PASSES = {
        {8, 8, 0, 0}, {8, 8, 4, 0}, {4, 8, 0, 4}, {4, 4, 2, 0}, {2, 4, 0, 2}, {2, 2, 1, 0}, {1, 2, 0, 1}
    };

    private final ImageInfo header;
    /** 1 to 7. */
    int pass;
    int columnStep;
    int rowStep;
    int columnOffset;
    int rowOffset;
    /** Rows and columns of the current pass; 0 for a pass with no pixels. */
    int rows;
    int columns;
    /** Row within the current pass. */
    int row;
    /** Row within the image. */
    int rowNumber;
    /** Counts the rows stepped to over all passes. */
    int rowCounter;

    public RowFilter(ImageInfo header) {
        this.header = header;
        setPass(1);
        setRow(0);
    }

    final void setPass(int pass) {
        this.pass = pass;
        int[] p = PASSES[pass - 1];
        columnStep = p[0];
        rowStep = p[1];
        columnOffset = p[2];
        rowOffset = p[3];
        // Ceiling division, e.g. height 10, offset 4 and step 8 give (10 - 4 + 7) / 8 = 1 row.
        rows = header.height > rowOffset ? (header.height - rowOffset + rowStep - 1) / rowStep : 0;
        columns = header.width > columnOffset ? (header.width - columnOffset + columnStep - 1) / columnStep : 0;
        // A pass with no columns has no rows either, so it counts as empty.
        if (columns == 0) {
            rows = 0;
        }
    }

    final void setRow(int row) {
        this.row = row;
        // For example, pass 3 (row step 8, offset 4) row 1 is image row 12.
        this.rowNumber = row * rowStep + rowOffset;
    }

    /**
     * Bytes of a row of the current pass, without the filter byte.
     */
    public final int value() {
        // Rounded up to whole bytes, e.g. 3 pixels at 2 bits give 1 byte.
        return (header.bitsPerPixel * columns + 7) / 8;
    }
}
