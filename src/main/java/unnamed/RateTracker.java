package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Tracks the calculation rate (combinations per second) in a
 * {@link RollingAverage}.
 */
public final class RateTracker {

    private final RollingAverage average;
    private final Stopwatch stopwatch;

    public RateTracker(RollingAverage average) {
        this(average, new Stopwatch());
    }

    /**
     * @param stopwatch The stopwatch used to time calculations.
     */
    private RateTracker(RollingAverage average, Stopwatch stopwatch) {
        this.average = average;
        this.stopwatch = stopwatch;
    }

    /**
     * Resets and restarts the stopwatch.
     */
    public final void reset() {
        // Clearing isRunning first stops start() from rejecting a stopwatch that is already
        // running.
        stopwatch.elapsedNanos = 0L;
        stopwatch.isRunning = false;
        stopwatch.start();
    }

    /**
     * Stops the stopwatch and records how many of {@code count} were
     * processed per second.
     */
    public final void stop(long count) {
        final Stopwatch stopwatch = this.stopwatch;
        // The time is read before the state check, so the end tick does not include the check.
        final long hypotheticalNow = stopwatch.ticker.read();
        Lists.checkState(stopwatch.isRunning, "This stopwatch is already stopped.");
        stopwatch.isRunning = false;
        stopwatch.elapsedNanos += hypotheticalNow - stopwatch.startTick;

        long millis = stopwatch.elapsed(TimeUnit.MILLISECONDS);
        // Runs under one millisecond count as one, which avoids division by zero. For example,
        // 5,000 combinations in 0 ms record 5,000,000 per second.
        millis = Math.max(1L, millis);
        average.add(count * 1000L /* to make it a "per second" amount */ /
                millis);
    }
}
