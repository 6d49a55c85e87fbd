/*
 * Creates exact calculation tasks for a query, reusing a TaskContext taken from assets and a
 * MoveTicker set up with the query's arrangement count, passed to the task together with the stop
 * flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Creates exact calculation tasks.
 */
public final class TaskFactory {

    private final ResultHolder holder;
    private final Assets assets;

    public TaskFactory(ResultHolder holder, Assets assets) {
        this.holder = holder;
        this.assets = assets;
    }

    public final Runnable create(CalculatorQuery query,
            AtomicBoolean stopFlag) {
        TaskContext context = (TaskContext) assets.get();

        long combinations = Lists.countArrangements(query);
        MoveTicker ticker = new MoveTicker(holder, query, combinations);
        return new CalculationTask(holder, context, query, stopFlag,
                ticker);
    }
}
