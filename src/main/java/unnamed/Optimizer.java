package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Bridge between the card slots and the calculator: sends the slots' cards as a query and copies
 * each player's share from the results into that player's histogram.
 */
public final class Optimizer {
    private final Calculation calculation;
    private final ResultHolder holder;
    /** Board slots. */
    public NodeList inputs = new NodeList(CardList.builder().build());
    /** Dead-card slots. */
    public NodeList outputs = new NodeList(CardList.builder().build());
    /** One NodeList per player, in the same order as histograms. */
    public final List pending = new ArrayList();
    public final List histograms = new ArrayList();
    /** Progress of the calculation, 0 to 1, and whether the shares shown are exact. */
    public final MutableFloatExpr progress = Expressions.newMutableFloat(0.0F);
    public final MutableBoolean exact = new SimpleMutableBoolean();

    public Optimizer(CalculationPair calculator) {
        this.calculation = calculator.calculation;
        this.holder = calculator.holder;
    }

    /**
     * Removes the cards held by the slots from the mask.
     */
    public static void excludeMask(MutableCardSet mask, NodeList slots) {
        // Slots with no entries leave the mask as it is.
        mask.remove(cardsOf(slots));
    }

    private static ImmutableCardSet cardsOf(NodeList slots) {
        MutableCardSet cards = new MutableCardSet();
        Iterator iterator = slots.entries.iterator();
        while (iterator.hasNext()) {
            cards.addCard(((NodeEntry) iterator.next()).bounds);
        }
        return new ImmutableCardSet(cards);
    }

    /**
     * Starts the calculation for the cards now in the slots.
     */
    public final void solve() {
        // Players are added in pending's order, which is also the order of histograms, so result i
        // belongs to player i.
        ConfigBuilder players = CardList.builder();
        for (Object pile : pending) {
            players.add(cardsOf((NodeList) pile));
        }
        // The query is built from board cards, then dead cards, then the player hands.
        calculation.query(new CalculatorQuery(CalculatorQueryRaw.create(cardsOf(inputs),
                cardsOf(outputs), players.build())));
    }

    /**
     * A slot's card changed.
     */
    public final void notifyChanged() {
        // Any change sends a full new query from every slot.
        solve();
    }

    /**
     * Copies a new result, if one is ready, into the players' histograms, and the progress.
     */
    public final void updateHistograms() {
        if (holder.isReady()) {
            Result result = holder.takeResult();
            // Stops at the shorter of histograms and result, so a result for another player count
            // is copied only as far as both go.
            for (int i = 0; i < histograms.size() && i < result.cards.size(); i++) {
                ((HistogramHolder) histograms.get(i)).update((WinCounts) result.cards.get(i));
            }
        }
        // Progress and exactness are read even when no new result is ready; for example, a
        // decision value of 37 shows as 0.37.
        Decision decision = holder.getDecision();
        progress.set(decision.getValue() / 100.0F);
        // The shares count as exact only once the decision is both exact and done.
        exact.setValue(decision.isExact() && decision.isDone());
    }

    /**
     * The number of players, read live.
     */
    public final IntSource playerCount() {
        // The size is read on each call, so adding or removing a player shows up without a new
        // source.
        return new IntSource() {
            @Override
            public int getValue() {
                return pending.size();
            }
        };
    }
}
