package unnamed;

/**
 * Precomputed score for a hand with no unknown cards.
 */
final class InitTask {
  final int index;
  final int mask;
  final PayoffTally bits;

  public InitTask(int index, long cardBits, PayoffTally bits) {
    this.index = index;
    this.mask = HandEvaluator.evaluate(cardBits);
    this.bits = (PayoffTally) Lists.checkNotNull(bits);
  }
}
