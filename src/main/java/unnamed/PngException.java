package unnamed;

/**
 * Thrown for PNG data that can't be read.
 */
public final class PngException extends RuntimeException {
    /**
     * Unchecked, so the read methods need not declare it; it ends the read.
     */
    public PngException(String message) {
        super(message);
    }
}
