package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared state for one enumeration: masks, the player hands, the tally and cancellation.
 */
public final class EnumerationContext {
    public boolean finished = false;
    public long fixedMask;
    public final long totalMask;
    private final long[] combos;
    public final int comboCount;
    public final int maxDepth;
    public final long totalCount;
    public final Enumerator enumerator;
    public final PayoffTally tally;
    final HandEvaluator evaluator;
    final MoveTicker handSource;
    final AtomicBoolean cancelled;

    public EnumerationContext(final CalculatorQuery query, final AtomicBoolean isCancelled, final MoveTicker handSource) {
        this(query, isCancelled, handSource, new HandEvaluator());
    }

    private EnumerationContext(CalculatorQuery query, AtomicBoolean isCancelled, MoveTicker handSource, HandEvaluator handEvaluator) {
        this.handSource = handSource;
        this.evaluator = handEvaluator;
        this.totalMask = query.raw.board.bits();
        this.combos = Lists.toLongArray(query.raw.players);
        this.comboCount = combos.length;
        this.totalCount = query.unseenCards.bits();
        // Number of board cards still to deal.
        this.maxDepth = 5 - query.raw.board.cardCount();
        this.enumerator = buildEnumerator(query);
        this.tally = new PayoffTally(comboCount);
        Lists.checkArgumentWithMessage(Lists.isCombinationCountInRange(query), "Number of combinations should not exceed long type capacity.");
        this.cancelled = isCancelled;
    }

    private static int indexOfZeroCardPlayer(CalculatorQuery query){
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
    public static long nextSubset(long early, final long mask){
        // Starting from 1L << 52 walks down through every card bit of mask.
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
        enumerateBoards(maxDepth, 1L << 52, totalCount, totalMask);
        finished = true;
        return tally.computeShares();
    }

    /**
     * Adds the cards below {@code previous} one at a time until {@code depth} more are on the board.
     */
    private void enumerateBoards(int depth, long previous, long available, long board) throws InterruptedException {
        if (depth == 0) {
            fixedMask = board;
            enumerator.enumerate(available);
            return;
        }
        for (long card = nextSubset(previous, available); card != 0; card = nextSubset(card, available)) {
            enumerateBoards(depth - 1, card, available ^ card, board | card);
        }
    }

    /**
     * Chains enumerators so fixed and one-card players are scored before the two-card players,
     * whose innermost stage tallies.
     */
    private Enumerator buildEnumerator(CalculatorQuery query) {
        Enumerator enumerator;
        int nZeroCardPlayers = 0;
        int[] cardsRemaining = query.playerCardsRemaining;
        for (int n : cardsRemaining) {
            if (n == 2) {
                nZeroCardPlayers++;
            }
        }
        switch (nZeroCardPlayers){
            case 0:{
                enumerator = new EmptyEnumerator(this);
                break;
            } case 1:{
                enumerator = new SingleDealEnumerator(this, indexOfZeroCardPlayer(query));
                break;
            } default:{
                // several players still need 2 cards: collect their indices
                int[] players = new int[nZeroCardPlayers];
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
