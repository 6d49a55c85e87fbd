package unnamed;

import java.util.ArrayList;

/**
 * Simulates boards by drawing cards for each hand and tallying results.
 */
public final class ParallelSolver implements Solver {
    private final PayoffTally bits;
    private final InitTask[] initTasks;
    private final Deck evaluator;
    private final Step[] steps;

    public ParallelSolver(CalculatorQuery query, HandEvaluator mapper) {
        this.bits = new PayoffTally(query.raw.players.size());
        this.evaluator = new Deck(query.knownCards);
        // Kind 2 hands are fixed and scored once; kinds 0 and 1 are redrawn each round.
        this.initTasks = createInitTasks(query.raw.players, query.raw.board.bits(), this.bits);
        this.steps = createSteps(query.raw.players, query.raw.board.bits(), this.evaluator, mapper, this.bits);
    }

    private static InitTask[] createInitTasks(CardList cards, long gameBits, PayoffTally tally) {
        ArrayList tasks = new ArrayList();

        for (int i = 0; i < cards.size(); ++i) {
            ImmutableCardSet spec = (ImmutableCardSet) cards.get(i);
            if (spec.cardCount() == 2) {
                tasks.add(new InitTask(i, spec.bits() | gameBits, tally));
            }
        }

        return (InitTask[]) tasks.toArray(new InitTask[tasks.size()]);
    }

    private static Step[] createSteps(CardList cards, long gameBits, Deck deck, HandEvaluator mapper, PayoffTally tally) {
        ArrayList steps = new ArrayList();

        for (int i = 0; i < cards.size(); ++i) {
            ImmutableCardSet spec = (ImmutableCardSet) cards.get(i);
            switch (spec.cardCount()) {
                case 0:
                    steps.add(new DoubleSetter(i, spec.bits() | gameBits, deck, mapper, tally));
                    break;
                case 1:
                    steps.add(new SingleSetter(i, spec.bits() | gameBits, deck, mapper, tally));
            }
        }

        return (Step[]) steps.toArray(new Step[steps.size()]);
    }

    @Override
    public final CardList solve(int combinationsToCheck) {
        Lists.checkNonNegative(combinationsToCheck, "combinationsToCheck");
        // Reset first so earlier calls do not add to this result.
        this.bits.reset();
        InitTask[] tasks = this.initTasks;

        int i;
        for (i = 0; i < tasks.length; ++i) {
            InitTask task = tasks[i];
            // Fixed hand scores are written after the reset and stay for every round.
            task.bits.counts[task.index] = task.mask;
        }

        for (i = 0; i < combinationsToCheck; ++i) {
            // Deck is refilled each round so every round draws afresh.
            this.evaluator.reset();
            Step[] allSteps = this.steps;
            int stepCount = allSteps.length;

            for (int j = 0; j < stepCount; ++j) {
                Step step = allSteps[j];
                step.apply();
            }

            // Tallied once all steps have written their scores.
            this.bits.tally();
        }

        return this.bits.computeShares();
    }
}
