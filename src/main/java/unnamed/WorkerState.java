package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Describes the mutable state that is associated with one {@link Worker}.
 */
public final class WorkerState {

    final Worker worker;
    final TaskFactory taskFactory;
    final CalculatorComponents components;

    /**
     * Set to {@code true} to stop the task that was given this flag.
     */
    AtomicBoolean stopFlag;

    public WorkerState(Worker worker, TaskFactory taskFactory,
            CalculatorComponents components) {
        this.worker = worker;
        this.taskFactory = taskFactory;
        this.components = components;
        this.stopFlag = new AtomicBoolean();
    }

    /**
     * Cancel the currently running calculation.
     */
    public final void cancel() {
        // Only the flag given to the current task is set; any later task gets a fresh flag from
        // createTask.
        stopFlag.set(true);
    }

    /**
     * Stops the previous task and creates the task for the given plan, with
     * a fresh stop flag.
     */
    public final Runnable createTask(CalculationPlan plan) {
        // Stops the old task before the field is replaced, because that task only sees the old
        // flag object.
        stopFlag.set(true);

        // Let the previous stopFlag be garbage collected.
        stopFlag = new AtomicBoolean();
        // The task keeps its own flag object, so a later createTask call cannot un-stop it.
        AtomicBoolean localStopFlag = stopFlag;

        boolean sampled = 0L < plan.randomToCheck;
        if (sampled) {
            CalculatorComponents components = this.components;

            StateTransform transform = TransformFactory.create(plan.query);

            Result result = components.resultCache.get(plan.query.raw);
            AccumulatedResult reducer = new AccumulatedResult(result,
                    components.resultHolder, transform, plan);
            CalculatorQuery query = plan.query;
            // With a full board, the cost is the number of hands CardCounter finds incomplete;
            // otherwise it is the number of hands.
            int cost = query.raw.board.cardCount() == 5
                    ? CardCounter.countIncompleteHands(query.raw.players)
                    : query.raw.players.size();
            // The cost is kept at least 1, so a budget or split is never sized by zero.
            cost = Math.max(1, cost);

            CombinationBudget combinations =
                    new CombinationBudget(components.rateTracker,
                            cost);
            SplitRequest selection =
                    new SplitRequest(components.rollingAverage,
                            cost);
            QueryTask task = new QueryTask(plan.query, selection, combinations);
            return new CalculationLoop(reducer, plan, localStopFlag, task,
                    components.taskFactory);
        } else {
            // When randomToCheck is zero the plan is exact only, so the exact task is built
            // instead.
            return taskFactory.create(plan.query, localStopFlag);
        }
    }
}
