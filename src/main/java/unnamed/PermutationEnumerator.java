/*
 * Deals two cards to each of several players. enumerateSubsets picks each unordered collection of
 * two-card hands once, with each player's higher card below the previous player's, and scores each
 * hand into permutation. permute then tries every assignment of those scores to the players and
 * tallies each one, so every deal is counted once.
 */
package unnamed;

final class PermutationEnumerator implements Enumerator {
    private final int[] permutation;
    private EnumerationContext owner;
    /**
     * Holds the indices into the tally's scores of the players who still need two cards.
     */
    private final int[] player;

    public PermutationEnumerator(EnumerationContext owner, int[] player){
        this.owner = owner;
        this.player = player;
        permutation = new int[player.length];
    }

    /**
     * Every call leaves permutation as it found it, since each swap is undone; that lets each
     * level put every entry in position n exactly once. For two scores a, b it tallies a, b and
     * then b, a.
     */
    private void permute(int n) {
        // note: n is the max index, one less than the number of entries being permuted.
        if (n == 0) {
            for (int i=0;i<player.length;i++)
                owner.tally.scores[player[i]]= permutation[i];

            owner.tally.tally();
            owner.progressTicker.tick();
        } else {
            permute(n - 1);
            for (int i = 0; i < n; i++) {
                // swap between ab and ba, or abc and bac;
                swap(i, n);
                permute(n - 1);
                swap(i, n);
            }
        }
    }

    private void swap(int a, int b) {
        int t = permutation[a]; permutation[a] = permutation[b]; permutation[b] = t;
    }

    private void enumerateSubsets(final int playerIndex, final long previousSubset, long allOtherCards){
        // Both cards come from below previousSubset, and the second card from below the first.
        for (long playerHand1 = EnumerationContext.nextLowerBit(previousSubset, allOtherCards); playerHand1 != 0; playerHand1 = EnumerationContext.nextLowerBit(playerHand1, allOtherCards)) {
            for (long playerHand2 = EnumerationContext.nextLowerBit(playerHand1, allOtherCards); playerHand2 != 0; playerHand2 = EnumerationContext.nextLowerBit(playerHand2, allOtherCards)) {
                long hand = (playerHand1 | playerHand2 | owner.dealtBoardMask);
                permutation[playerIndex] = HandEvaluator.evaluate(hand);

                // Passing playerHand1 on makes the next hand's higher card lower, so no collection
                // of hands comes back in another order.
                if (playerIndex + 1 < player.length) {
                    // do same for next player, using the remaining mask
                    enumerateSubsets(playerIndex + 1, playerHand1, allOtherCards ^ playerHand1 ^ playerHand2);
                } else {
                    this.permute(player.length-1);
                }
            }
        }
    }

    @Override
    public final void enumerate(final long cardsRemaining) {
        try {
            if (owner.cancelled.get()) {
                throw new InterruptedException();
            }

            // Cancellation is checked once per call, not inside the loops.
            enumerateSubsets(0, 1L << 52, cardsRemaining);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
