package unnamed;

/**
 * Where a row stands while the compressed image data comes in.
 */
public enum RowStatus {
    /** The row needs more input before it is complete. */
    WAITING,
    /** The row is complete and unfiltered. */
    READY,
    /** No more rows are wanted. */
    DONE
}
