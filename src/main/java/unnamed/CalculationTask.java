/*
 * Runs one exact enumeration for a query: it marks the holder as exact at 0%, stores the query's
 * combination count in the shared TaskContext, times the enumeration and passes the complete list
 * to the ResultHolder, which ignores both updates if its plan has moved on to another query.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs an exact calculation for one query.
 */
public final class CalculationTask implements Runnable {
    private final ResultHolder holder;
    private final TaskContext context;
    private final CalculatorQuery query;
    private final EnumerationContext enumeration;

    public CalculationTask(ResultHolder holder, TaskContext context,
            CalculatorQuery query, AtomicBoolean stopFlag,
                           MoveTicker ticker) {
        this.holder = holder;
        this.context = context;
        this.query = query;
        this.enumeration = new EnumerationContext(query, stopFlag, ticker);
    }

    @Override
    public final void run() {
        // Show the exact calculation as started.
        holder.setDecision(Decision.exactZero(), query);

        CardList complete;
        TaskContext context = this.context;

        try {
            context.bits =
                    context.counter.countCombinations(query);

            context.rateTracker.reset();
            complete = enumeration.enumerate();
            // Record the rate only for runs over 2000 combinations.
            if (2000L < context.bits) {
                context.rateTracker.stop(context.bits);
            }
        } catch (InterruptedException ex) {
            // Interruption returns without a result or a rate sample, so the holder keeps the
            // exact 0% decision set at the start.
            return;
        }

        Result result = Result.of(complete, true /* complete */);
        holder.setResult(result, query);
    }
}
