package unnamed;

/**
 * Completes a hand with one drawn card.
 */
final class SingleSetter implements Step {
  private final long mask;
  private final Deck evaluator;
  private final PayoffTally bits;
  private final int index;
  private final HandEvaluator mapper;

  public SingleSetter(int index, long mask, Deck evaluator, HandEvaluator mapper, PayoffTally bits) {
    this.index = index;
    this.mask = mask;
    this.evaluator = (Deck) Lists.checkNotNull(evaluator);
    this.mapper = (HandEvaluator) Lists.checkNotNull(mapper);
    this.bits = (PayoffTally) Lists.checkNotNull(bits);
  }

  @Override
  public final void apply() {
    // The drawn card is ORed into the known cards before scoring.
    long cardBits = this.mask | this.evaluator.draw().bitmask();
    this.bits.counts[this.index] = HandEvaluator.evaluate(cardBits);
  }
}
