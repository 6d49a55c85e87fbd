/*
 * The score of a complete hand, computed once, with the tally index it is written to.
 */
package unnamed;

final class FixedHandScore {
  final int index;
  final int score;
  final PayoffTally tally;

  public FixedHandScore(int index, long cardBits, PayoffTally tally) {
    this.index = index;
    this.score = HandEvaluator.evaluate(cardBits);
    this.tally = Lists.checkNotNull(tally);
  }
}
