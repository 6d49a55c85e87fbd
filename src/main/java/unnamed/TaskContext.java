package unnamed;

/**
 * State reused by exact calculation tasks.
 */
public final class TaskContext {

    /**
     * Number of combinations of the current query.
     */
    long bits;

    /**
     * Tracks the calculation speed.
     */
    final RateTracker rateTracker;
    final CombinationCounter counter;

    public TaskContext(RateTracker rateTracker, CombinationCounter counter) {
        this.rateTracker = rateTracker;
        this.counter = counter;
    }
}
