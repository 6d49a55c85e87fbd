package unnamed;

/**
 * Reads bytes into a buffer.
 */
public interface ByteReader {

    /**
     * Tries to read given amount of bytes.
     *
     * @param b The buffer to read bytes into.
     * @param offset The offset to "write" into {@code b}.
     * @param length The maximum number of bytes to fill up inside {@code b}.
     *
     * @return The number of bytes read.
     */
    int read(byte[] b, int offset, int length);
}
