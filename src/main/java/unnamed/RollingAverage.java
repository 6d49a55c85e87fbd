package unnamed;

/**
 * Manages the rolling average checks per second we've made, so we can
 * optimize our calculations for future queries.
 */
public final class RollingAverage {

    private final long[] samples;

    /** The next index to update inside {@link #samples}. */
    private int index;

    public RollingAverage() {
        samples = initialSamples();
        index = 0;
    }

    private static long[] initialSamples() {
        // Only the last three samples count, so the average quickly follows the real speed.
        long[] samples = new long[3];
        for (int i = 0; i < samples.length; i++) {
            samples[i] = 100_000L;
            // Initial guess until real samples replace it.
        }
        return samples;
    }

    public synchronized long average() {
        long sum = 0;
        for (long sample : samples) {
            sum += sample;
        }
        // Integer division; for example, samples 100,000, 100,000 and 250,000 average 150,000.
        return sum / samples.length;
    }

    /**
     * Add a sample to this rolling average, replacing the oldest one.
     */
    public synchronized void add(long sample) {
        samples[index] = sample;
        index = (index + 1) % samples.length;
    }
}
