package unnamed;

/**
 * Finds where a Splitter cuts: at each character its Separator matches.
 */
final class SeparatorStrategy {
    private final Separator separator;

    SeparatorStrategy(Separator separator) {
        this.separator = separator;
    }

    /** Index of the first separator at or after start, or -1. */
    int indexIn(CharSequence text, int start) {
        // A start at or past the end finds nothing and gives -1, so callers may pass
        // text.length().
        for (int i = start; i < text.length(); i++) {
            if (separator.matches(text.charAt(i))) {
                return i;
            }
        }
        return -1;
    }
}
