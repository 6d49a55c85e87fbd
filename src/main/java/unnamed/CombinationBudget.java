/*
 * Pairs a rate tracker with the multiplier that the calculation loop scales each batch size by
 * when reporting it to the tracker.
 */
package unnamed;

public final class CombinationBudget {
  final RateTracker strategy;
  final int multiplier;

  public CombinationBudget(RateTracker strategy, int multiplier) {
    this.strategy = strategy;
    this.multiplier = multiplier;
  }
}
