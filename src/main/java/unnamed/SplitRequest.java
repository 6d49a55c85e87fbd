/*
 * Carries the rolling average and multiplier that the calculation loop divides to size each batch;
 * the multiplier must be nonzero there.
 */
package unnamed;

public final class SplitRequest {
  final RollingAverage cards;
  final long multiplier;

  public SplitRequest(RollingAverage cards, int multiplier) {
    this.cards = cards;
    this.multiplier = multiplier;
  }
}
