/*
 * For a player whose two cards are known, scores them with the dealt board once per board and
 * passes the remaining cards on unchanged, since this player takes none.
 */
package unnamed;

final class ZeroCardEnumerator implements Enumerator {
    private EnumerationContext owner;
    private final int player;
    private final long mask;
    private final Enumerator next;

    public ZeroCardEnumerator (EnumerationContext owner, int player, long mask, Enumerator next){
        this.owner=owner;
        this.player=player;
        this.mask=mask;
        this.next=next;
    }

    @Override
    public final void enumerate(final long cardsRemaining) {
        final long myCards = mask | owner.dealtBoardMask;
        owner.tally.scores[player] = HandEvaluator.evaluate(myCards);
        next.enumerate(cardsRemaining);
    }
}
