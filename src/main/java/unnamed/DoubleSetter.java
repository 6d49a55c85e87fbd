package unnamed;

/**
 * the DoubleSetter class represents a single step of the solver.
 * DoubleSetters draw two cards to complete a player hand.
 *
 * @see SingleSetter
 */
final class DoubleSetter implements Step {
    private final long mask;
    private final Deck deck;
    private final PayoffTally tally;
    private final int index;
    private final HandEvaluator evaluator;

    /**
     * @param index     the index of this player's hand in the current hand state
     * @param mask      bitstring of current known cards for this hand
     * @param deck      deck the missing cards are drawn from
     * @param evaluator hand evaluator
     * @param tally     tally the hand value is written to
     */
    public DoubleSetter(int index, long mask, Deck deck, HandEvaluator evaluator, PayoffTally tally) {
        this.index = index;
        this.mask = mask;
        this.deck = Lists.checkNotNull(deck);
        this.evaluator = Lists.checkNotNull(evaluator);
        this.tally = Lists.checkNotNull(tally);
    }

    /**
     * Stores the value of this hand completed with two drawn cards
     */
    @Override
    public final void apply() {
        // Both draws come from the same deck, so the two cards differ only if draw never repeats a
        // card before reset.
        long cardBits = this.mask | this.deck.draw().bitmask() | this.deck.draw().bitmask();
        // Overwrites this round's score for the hand.
        this.tally.scores[this.index] = HandEvaluator.evaluate(cardBits);
    }
}
