package unnamed;

/**
 * Geometry of the row just unfiltered: where its pixels go in the image and how many bytes it has.
 */
public final class RowState {
    final ImageInfo header;
    final boolean interlaced;
    /** The interlace passes, or null when the image is not interlaced. */
    final RowFilter passInfo;
    /** Image row the pixels go to. */
    int rowNumber;
    /** Row within the current pass (the image row when not interlaced). */
    int subRowNumber;
    /** Pixels of the row go to columns columnOffset, columnOffset + columnStep, ... */
    int columnOffset;
    int columnStep;
    int columns;
    int bytesPerRow;
    /** The filter byte plus bytesPerRow. */
    int rowLength;

    public RowState(ImageInfo header, RowFilter passInfo) {
        this.header = header;
        this.passInfo = passInfo;
        // interlaced is derived from passInfo, so the two always agree: null means a single pass
        // over the whole image.
        this.interlaced = passInfo != null;
    }
}
