package unnamed;

/**
 * Pairs a ScreenSizeHolder with an arbitrary object and stores both as given, nulls included.
 */
public final class ViewPair {
    final ScreenSizeHolder first;
    final Object second;

    public ViewPair(ScreenSizeHolder first, Object second) {
        this.first = first;
        this.second = second;
    }
}
