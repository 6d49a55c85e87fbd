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
        this.combos = Lists.toMaskArray(query.raw.playerHands);
        this.comboCount = combos.length;
        this.totalCount = query.knownCards.bits();
        // Number of board cards still to deal.
        this.maxDepth = 5 - query.raw.board.count();
        this.enumerator = buildEnumerator(query);
        this.tally = new PayoffTally(comboCount);
        Lists.checkArgument(Lists.isCombinationCountInRange(query), "Number of combinations should not exceed long type capacity.");
        this.cancelled = isCancelled;
    }

    private static int indexOfZeroCardPlayer(CalculatorQuery query){
        for (int i=0;i<query.raw.playerHands.size();i++) {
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
                for (int i = 0; i < query.raw.playerHands.size(); i++) {
                    if (query.playerCardsRemaining[i] == 2) {
                        players[index] = i;
                        index++;
                    }
                }
                enumerator = new PermutationEnumerator(this, players);
            }
        }

        CardList playerHands = query.raw.playerHands;
        int players = playerHands.size();

        // 1 card remaining
        for (int i = 0; i < players; i++) {
            enumerator = cardsRemaining[i] == 1 ? new OneCardEnumerator(this, i, ((CardSet3) playerHands.get(i)).bits(), enumerator) : enumerator;
        }
        // 0 cards remaining
        for (int i = 0; i < players; i++) {
            enumerator = cardsRemaining[i] == 0 ? new ZeroCardEnumerator(this, i, ((CardSet3) playerHands.get(i)).bits(), enumerator) : enumerator;
        }
        return enumerator;
    }
}
