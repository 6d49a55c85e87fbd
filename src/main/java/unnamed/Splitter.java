package unnamed;

/**
 * Splits text at separators (Guava Splitter style): omitEmpty drops empty parts, separator trims
 * each part (null trims nothing), and limit caps the number of parts, the last one keeping the rest
 * of the text.
 */
final class Splitter {
    final SeparatorStrategy strategy;
    final boolean omitEmpty;
    final Separator separator;
    final int limit;

    Splitter(SeparatorStrategy strategy) {
        // Defaults: keep empty parts, trim nothing, and put no cap on the number of parts.
        this(strategy, false, null, Integer.MAX_VALUE);
    }

    Splitter(SeparatorStrategy strategy, boolean omitEmpty, Separator separator, int limit) {
        this.strategy = strategy;
        this.omitEmpty = omitEmpty;
        this.separator = separator;
        // A limit of 1 or less gives the whole text as one part.
        this.limit = limit;
    }
}
