/*
 * Each solve resets the tally and writes the fixed hands' scores. It then runs combinationsToCheck
 * rounds. In each round the deck is reset, each step draws its hand's missing cards and writes
 * that hand's score, and the tally records the round. Steps only overwrite the indices of
 * incomplete hands, so fixed scores written before the rounds stay in place.
 */
package unnamed;

import java.util.ArrayList;

/**
 * On a full board, draws each hand's missing cards and tallies the results.
 */
public final class FullBoardSolver implements Solver {
    private final PayoffTally tally;
    private final FixedHandScore[] initTasks;
    private final Deck deck;
    private final Step[] steps;

    public FullBoardSolver(CalculatorQuery query, HandEvaluator evaluator) {
        this.tally = new PayoffTally(query.raw.players.size());
        // The deck holds only the unseen cards, so draws never repeat a known card.
        this.deck = new Deck(query.unseenCards);
        // Hands with both cards known are fixed and scored once; the others are redrawn each round.
        this.initTasks = createInitTasks(query.raw.players, query.raw.board.bits(), this.tally);
        this.steps = createSteps(query.raw.players, query.raw.board.bits(), this.deck, evaluator, this.tally);
    }

    private static FixedHandScore[] createInitTasks(CardList cards, long boardBits, PayoffTally tally) {
        ArrayList tasks = new ArrayList();

        for (int i = 0; i < cards.size(); ++i) {
            ImmutableCardSet spec = (ImmutableCardSet) cards.get(i);
            if (spec.cardCount() == 2) {
                tasks.add(new FixedHandScore(i, spec.bits() | boardBits, tally));
            }
        }

        return (FixedHandScore[]) tasks.toArray(new FixedHandScore[tasks.size()]);
    }

    private static Step[] createSteps(CardList cards, long boardBits, Deck deck, HandEvaluator evaluator, PayoffTally tally) {
        ArrayList steps = new ArrayList();

        for (int i = 0; i < cards.size(); ++i) {
            ImmutableCardSet spec = (ImmutableCardSet) cards.get(i);
            // Hands with two known cards get no step here, because createInitTasks scores them. A
            // count other than 0, 1 or 2 gets neither.
            switch (spec.cardCount()) {
                case 0:
                    steps.add(new DoubleSetter(i, spec.bits() | boardBits, deck, evaluator, tally));
                    break;
                case 1:
                    steps.add(new SingleSetter(i, spec.bits() | boardBits, deck, evaluator, tally));
            }
        }

        return (Step[]) steps.toArray(new Step[steps.size()]);
    }

    @Override
    public final CardList solve(int combinationsToCheck) {
        Lists.checkNonNegative(combinationsToCheck, "combinationsToCheck");
        // The reset runs before the fixed scores are written, and nothing later in the solve
        // writes them again.
        this.tally.reset();
        FixedHandScore[] tasks = this.initTasks;

        int i;
        for (i = 0; i < tasks.length; ++i) {
            FixedHandScore task = tasks[i];
            task.tally.scores[task.index] = task.score;
        }

        // A count of zero runs no rounds, and the shares come from an empty tally.
        for (i = 0; i < combinationsToCheck; ++i) {
            // The deck is reset each round, so the cards drawn in one round are available again in
            // the next.
            this.deck.reset();
            Step[] allSteps = this.steps;
            int stepCount = allSteps.length;

            for (int j = 0; j < stepCount; ++j) {
                Step step = allSteps[j];
                step.apply();
            }

            this.tally.tally();
        }

        return this.tally.computeShares();
    }
}
