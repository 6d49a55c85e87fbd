/*
 * Counts win and split outcomes over every way to complete a deal. The constructor reads the known
 * board, player hands and unseen cards from the query and builds a chain of Enumerator objects.
 * enumerate() walks every completion of the board from the unseen cards, stores each one in
 * dealtBoardMask, and hands the still-unused cards to the chain. The chain's enumerators score
 * each player into the shared PayoffTally and tally each full deal, and a shared cancellation flag
 * ends the run with InterruptedException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EnumerationContext {
    /**
     * Set only when enumerate reaches its end; a cancelled run leaves it false.
     */
    public boolean finished = false;
    /**
     * Holds the known board plus the cards dealt for the current branch. It is rewritten at each
     * leaf and read by every enumerator in the chain.
     */
    public long dealtBoardMask;
    public final long boardMask;
    private final long[] playerMasks;
    public final int playerCount;
    public final int boardCardsToDeal;
    public final long unseenMask;
    public final Enumerator enumerator;
    public final PayoffTally tally;
    final HandEvaluator evaluator;
    final MoveTicker progressTicker;
    final AtomicBoolean cancelled;

    public EnumerationContext(final CalculatorQuery query, final AtomicBoolean isCancelled, final MoveTicker progressTicker) {
        this(query, isCancelled, progressTicker, new HandEvaluator());
    }

    private EnumerationContext(CalculatorQuery query, AtomicBoolean isCancelled, MoveTicker progressTicker, HandEvaluator handEvaluator) {
        this.progressTicker = progressTicker;
        this.evaluator = handEvaluator;
        this.boardMask = query.raw.board.bits();
        this.playerMasks = Lists.toLongArray(query.raw.players);
        this.playerCount = playerMasks.length;
        this.unseenMask = query.unseenCards.bits();
        this.boardCardsToDeal = query.remainingBoardSlots;
        // The enumerators keep this reference but read tally, ticker and flag only while enumerate
        // runs, so those fields are all assigned by the time they are read.
        this.enumerator = buildEnumerator(query);
        this.tally = new PayoffTally(playerCount);
        Lists.checkArgumentWithMessage(Lists.isCombinationCountInRange(query), "Number of combinations should not exceed long type capacity.");
        this.cancelled = isCancelled;
    }

    /**
     * Returns the first player still needing two cards. It is only called when exactly one such
     * player exists, so the exception is not reached from buildEnumerator.
     */
    private static int indexOfPlayerMissingTwo(CalculatorQuery query){
        for (int i=0;i<query.raw.players.size();i++) {
            if (query.playerCardsRemaining[i] == 2) {
                return i;
            }
        }
        throw new RuntimeException("couldn't find player with zero cards.");
    }

    /**
     * Returns the next lower bit of {@code mask} below the single bit {@code early}, or 0 if there is none.
     */
    public static long nextLowerBit(long early, final long mask){
        // Example: early = 1L << 5 with mask 0b1001 steps to bit 4, which is absent, then to bit
        // 3, which is present, and returns 8. From early = 1 the first shift already gives 0.
        long late = early >>> 1;
        while ((late & mask)==0 && late !=0){
            late >>>= 1;
        }
        return (late);
    }

    /**
     * Tallies every deal: each way to fill the open board slots from the unseen cards, passed to
     * the enumerator chain; a stop request ends it with InterruptedException.
     */
    public final CardList enumerate() throws InterruptedException {
        tally.reset();
        // 1L << 52 sits above every card bit, so the first scan starts at bit 51.
        enumerateBoards(boardCardsToDeal, 1L << 52, unseenMask, boardMask);
        finished = true;
        return tally.computeShares();
    }

    /**
     * Adds the cards below {@code previous} one at a time until {@code depth} more are on the board.
     */
    private void enumerateBoards(int depth, long previous, long available, long board) throws InterruptedException {
        // With no slots left the board is complete.
        if (depth == 0) {
            dealtBoardMask = board;
            enumerator.enumerate(available);
            return;
        }
        // Each deeper level only takes cards below the one just placed, so each set of board cards
        // is visited once, in descending order, instead of once per ordering. Removing the card
        // from available keeps it out of the player hands below.
        for (long card = nextLowerBit(previous, available); card != 0; card = nextLowerBit(card, available)) {
            enumerateBoards(depth - 1, card, available ^ card, board | card);
        }
    }

    private Enumerator buildEnumerator(CalculatorQuery query) {
        Enumerator enumerator;
        int playersMissingTwo = 0;
        int[] cardsRemaining = query.playerCardsRemaining;
        for (int n : cardsRemaining) {
            if (n == 2) {
                playersMissingTwo++;
            }
        }
        // The innermost step is chosen by how many players still need two cards.
        switch (playersMissingTwo){
            case 0:{
                enumerator = new EmptyEnumerator(this);
                break;
            } case 1:{
                enumerator = new SingleDealEnumerator(this, indexOfPlayerMissingTwo(query));
                break;
            } default:{
                // several players still need 2 cards: collect their indices
                int[] players = new int[playersMissingTwo];
                int index = 0;
                for (int i = 0; i < query.raw.players.size(); i++) {
                    if (query.playerCardsRemaining[i] == 2) {
                        players[index] = i;
                        index++;
                    }
                }
                enumerator = new PermutationEnumerator(this, players);
            }
        }

        // Wrapping works inside out, so the last wrapper added runs first. Zero-card players are
        // scored first, then each one-card player loops over its missing card, and the innermost
        // step runs last.
        CardList playerHands = query.raw.players;
        int players = playerHands.size();

        // 1 card remaining
        for (int i = 0; i < players; i++) {
            enumerator = cardsRemaining[i] == 1 ? new OneCardEnumerator(this, i, ((ImmutableCardSet) playerHands.get(i)).bits(), enumerator) : enumerator;
        }
        // 0 cards remaining
        for (int i = 0; i < players; i++) {
            enumerator = cardsRemaining[i] == 0 ? new ZeroCardEnumerator(this, i, ((ImmutableCardSet) playerHands.get(i)).bits(), enumerator) : enumerator;
        }
        return enumerator;
    }
}
