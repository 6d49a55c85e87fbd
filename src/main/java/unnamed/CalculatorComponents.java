/*
 * Passes seven collaborators around as one value: each is assigned once in the constructor and
 * read directly through its public final field, with no null checks.
 */
package unnamed;

/**
 * Holds the resultCache's collaborators together, with no logic of its own.
 */
public final class CalculatorComponents {
  public final ResultHolder resultHolder;
  public final ResultCache resultCache;
  public final TransformFactory transformFactory;
  public final RateTracker rateTracker;
  public final CardCounter cardCounter;
  public final TaskFactory taskFactory;
  public final RollingAverage rollingAverage;

  public CalculatorComponents(
          ResultHolder resultHolder,
          ResultCache resultCache,
          TransformFactory transformFactory,
          RateTracker rateTracker,
          CardCounter cardCounter,
          TaskFactory taskFactory,
          RollingAverage rollingAverage) {

    // Arguments are stored as given, so these same instances are shared with whoever built this
    // object.
    this.resultHolder = resultHolder;
    this.resultCache = resultCache;
    this.transformFactory = transformFactory;
    this.rateTracker = rateTracker;
    this.cardCounter = cardCounter;
    this.taskFactory = taskFactory;
    this.rollingAverage = rollingAverage;
  }
}
