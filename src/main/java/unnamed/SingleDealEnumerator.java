/*
 * When exactly one player still needs two cards, tries every pair of remaining cards once, with
 * the second card below the first. It scores that player with the dealt board, then tallies and
 * ticks each deal; the other players' scores were set earlier in the chain.
 */
package unnamed;

final class SingleDealEnumerator implements Enumerator {
    private EnumerationContext owner;
    private final int player;

    public SingleDealEnumerator(EnumerationContext owner, int player){
        this.owner=owner;
        this.player=player;
    }

    @Override
    public final void enumerate(final long allCardsRemaining) {
        try {
            // The flag is checked once per board, so a stop request takes effect at the next call.
            if (owner.cancelled.get()) {
                throw new InterruptedException();
            }
            for (long playerHand1 = EnumerationContext.nextLowerBit(1L << 52, allCardsRemaining); playerHand1 != 0; playerHand1 = EnumerationContext.nextLowerBit(playerHand1, allCardsRemaining)) {
                for (long playerHand2 = EnumerationContext.nextLowerBit(playerHand1, allCardsRemaining); playerHand2 != 0; playerHand2 = EnumerationContext.nextLowerBit(playerHand2, allCardsRemaining)) {
                    final long someCards = (playerHand1 | playerHand2);
                    final long board = someCards | owner.dealtBoardMask;
                    owner.tally.scores[player] = HandEvaluator.evaluate(board);
                    owner.tally.tally();
                    owner.progressTicker.tick();
                }
            }
        } catch (Throwable e) {
            // Rethrows a checked InterruptedException without declaring it, so it can pass through
            // Enumerator.enumerate.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
