/*
 * Keeps the running combined results of a sampled calculation together with where to publish them,
 * how to reduce them, and the plan whose sample target ends sampling.
 */
package unnamed;

public final class AccumulatedResult {
  CardList results;
  final ResultHolder spec;
  final StateTransform reducer;
  final CalculationPlan progress;

  public AccumulatedResult(
          Result result,
          ResultHolder spec,
          StateTransform reducer,
          CalculationPlan progress) {

    // A null starting result leaves results null, so sampling begins from nothing.
    this.results = result == null ? null : result.cards;
    this.spec = spec;
    this.reducer = reducer;
    this.progress = progress;
  }

  public final boolean hasEnoughSamples() {
    if (results == null) {
      return false;
    } else {
      // Only entry 0's checked count is compared; e.g. a target of 10000 is met once that entry
      // has checked 10000 or more combinations.
      return progress.randomToCheck
              <= ((WinCounts) results.get(0)).checkedCombinationCount;
    }
  }

}
