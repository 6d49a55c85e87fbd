package unnamed;

import com.google.common.base.Ticker;
import java.util.concurrent.TimeUnit;

/**
 * Measures elapsed time in nanoseconds; the fields are read and written by RateTracker.
 */
public final class Stopwatch {
  final Ticker ticker = Ticker.systemTicker();
  boolean isRunning;
  long elapsedNanos;
  long startTick;

  public final Stopwatch start() {
    // Starting twice fails, so a running stretch is never overwritten.
    Lists.checkState(!isRunning, "This stopwatch is already running.");
    isRunning = true;
    startTick = ticker.read();
    return this;
  }

  /** Time measured so far, including the running stretch if the stopwatch is running. */
  public final long elapsed(TimeUnit unit) {
    // e.g. 3 ms already stored plus 2 ms since start gives 5 ms.
    long nanos = isRunning ? ticker.read() - startTick + elapsedNanos : elapsedNanos;
    // convert truncates; e.g. 1,999,999 ns in MILLISECONDS gives 1.
    return unit.convert(nanos, TimeUnit.NANOSECONDS);
  }
}
