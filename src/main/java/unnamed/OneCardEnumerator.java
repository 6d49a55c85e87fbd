/*
 * For a player holding one known card, tries each remaining card as the second one. It scores the
 * player's cards with the dealt board into the tally, then passes the rest, without that card, to
 * the next step.
 */
package unnamed;

final class OneCardEnumerator implements Enumerator {
    private EnumerationContext owner;
    private final int player;
    private final Enumerator next;
    private final long mask;

    public OneCardEnumerator(EnumerationContext owner, int player, long mask, Enumerator next){
        this.owner=owner;
        this.player=player;
        this.next=next;
        this.mask=mask;
    }

    @Override
    public final void enumerate(final long availableCards) {
        // Starting from bit 52, the scan covers every remaining card from bit 51 down.
        for (long hand = EnumerationContext.nextLowerBit(1L << 52, availableCards); hand !=0; hand = EnumerationContext.nextLowerBit(hand, availableCards))
        {
            final long someCards = mask | hand;
            final long board = someCards | owner.dealtBoardMask;
            owner.tally.scores[player] = HandEvaluator.evaluate(board);
            next.enumerate(availableCards ^ hand);
        }
    }
}
