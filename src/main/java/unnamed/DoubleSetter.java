package unnamed;

/**
 * the DoubleSetter class represents a single step of the solver.
 * DoubleSetters draw two cards to complete a player hand.
 *
 * @see SingleSetter
 */
final class DoubleSetter implements Step {
    private final long mask;
    private final Deck evaluator;
    private final PayoffTally bits;
    private final int index;
    private final HandEvaluator mapper;

    /**
     * @param index     the index of this player's hand in the current hand state
     * @param mask      bitstring of current known cards for this hand
     * @param evaluator deck the missing cards are drawn from
     * @param mapper    hand value mapper object
     * @param bits      tally the hand value is written to
     */
    public DoubleSetter(int index, long mask, Deck evaluator, HandEvaluator mapper, PayoffTally bits) {
        this.index = index;
        this.mask = mask;
        this.evaluator = (Deck) Lists.checkNotNull(evaluator);
        this.mapper = (HandEvaluator) Lists.checkNotNull(mapper);
        this.bits = (PayoffTally) Lists.checkNotNull(bits);
    }

    /**
     * Stores the value of this hand completed with two drawn cards
     */
    @Override
    public final void apply() {
        // Both draws come from the same deck, so the two cards differ only if draw never repeats a
        // card before reset.
        long cardBits = this.mask | this.evaluator.draw().bitmask() | this.evaluator.draw().bitmask();
        // Overwrites this round's score for the hand.
        this.bits.counts[this.index] = HandEvaluator.evaluate(cardBits);
    }
}
