package unnamed;

import java.util.Arrays;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Inflates a zlib stream that comes in pieces into rows of given lengths. A row is complete once
 * scanline holds its length in bytes; prepareRow then runs and the status is READY until the next
 * row is asked for with prepareForNextRow.
 */
public abstract class AbstractRow {
    /** Name of the chunks the stream comes in, for messages. */
    private final String name;
    /**
     * Ended once the rows run out, so nothing may inflate after that.
     */
    private final Inflater inflater = new Inflater();
    /** The row being inflated; byte 0 is its filter byte. */
    protected byte[] scanline;
    /** Number of the row in scanline, counting from 0. */
    protected int rowIndex;
    protected RowStatus status;
    /** Set once no more rows are wanted. */
    protected boolean done;
    private int rowLength;
    /**
     * Bytes of the current row inflated so far, from 0 up to rowLength.
     */
    private int filled;

    public AbstractRow(String name, int initialLength, int maxLength) {
        this.name = name;
        this.scanline = new byte[maxLength];
        // Starts at -1 so the first prepareForNextRow makes it 0.
        this.rowIndex = -1;
        prepareForNextRow(initialLength);
    }

    /**
     * Moves to the next row and returns its length, 0 when no rows remain.
     */
    protected abstract int getRowSize();

    public abstract boolean isReady();

    /**
     * Runs once the row in scanline is complete.
     */
    protected void prepareRow() {
    }

    /**
     * Takes the next piece of the stream; only while the row waits for input. The bytes are copied,
     * as the caller's buffer is refilled.
     */
    public final void processBytes(byte[] buffer, int offset, int length) {
        // Bytes offered while the row is READY or DONE are not kept.
        if (length < 1 || status != RowStatus.WAITING) {
            return;
        }
        this.inflater.setInput(Arrays.copyOfRange(buffer, offset, offset + length));
        inflate();
    }

    /**
     * Starts a row of the given length, filter byte included; a length below 1 ends the rows.
     */
    public final void prepareForNextRow(int length) {
        this.filled = 0;
        this.rowIndex++;
        if (length < 1) {
            this.rowLength = 0;
            this.done = true;
            this.status = RowStatus.DONE;
            this.inflater.end();
        } else {
            this.rowLength = length;
            if (this.scanline.length < length) {
                this.scanline = new byte[length];
            }
            this.status = RowStatus.WAITING;
            // Input left over from the last piece may already complete this row.
            inflate();
        }
    }

    private void inflate() {
        while (this.filled < this.rowLength) {
            int count;
            try {
                count = this.inflater.inflate(this.scanline, this.filled, this.rowLength - this.filled);
            } catch (DataFormatException e) {
                throw new PngException("Error inflating " + this.name + ": " + e.getMessage());
            }
            // No bytes out means the input is used up. A finished stream, or one needing a
            // dictionary, cannot be helped by more input.
            if (count == 0) {
                if (this.inflater.finished() || this.inflater.needsDictionary()) {
                    throw new PngException(this.name + " data ends before row " + this.rowIndex + " is complete");
                }
                // Waits for more input.
                return;
            }
            this.filled += count;
        }
        // Status is READY before prepareRow runs, so prepareRow sees it.
        this.status = RowStatus.READY;
        prepareRow();
    }
}
