/*
 * A solver step for a hand missing one card. Each apply draws one card from the shared deck, adds
 * it to the known-card and board mask, and stores the evaluated score at the hand's tally index.
 */
package unnamed;

final class SingleSetter implements Step {
  private final long mask;
  private final Deck deck;
  private final PayoffTally tally;
  private final int index;
  private final HandEvaluator evaluator;

  public SingleSetter(int index, long mask, Deck deck, HandEvaluator evaluator, PayoffTally tally) {
    this.index = index;
    this.mask = mask;
    this.deck = Lists.checkNotNull(deck);
    this.evaluator = Lists.checkNotNull(evaluator);
    this.tally = Lists.checkNotNull(tally);
  }

  @Override
  public final void apply() {
    long cardBits = this.mask | this.deck.draw().bitmask();
    this.tally.scores[this.index] = HandEvaluator.evaluate(cardBits);
  }
}
