package unnamed;

/**
 * Helpers of the PNG filters.
 */
public final class PngFilters {
    private PngFilters() {
    }

    /**
     * Paeth predictor: of left, above and upper-left, the one nearest to left + above - upperLeft,
     * ties going to left, then above.
     */
    public static int paeth(int left, int above, int upperLeft) {
        // For example, left 10, above 20 and upperLeft 15 give p 15 and distances 5, 5 and 0, so
        // upperLeft is returned.
        int p = left + above - upperLeft;
        int pa = Math.abs(p - left);
        int pb = Math.abs(p - above);
        int pc = Math.abs(p - upperLeft);
        if (pa <= pb && pa <= pc) {
            return left;
        }
        return pb <= pc ? above : upperLeft;
    }
}
