package unnamed;

/**
 * Main calculation worker.
 */
public final class Calculation implements Callback {

    /**
     * State of the background worker.
     */
    private final WorkerState state;

    /**
     * Our current computation results.
     *
     * Will be shown to the user.
     */
    private final ResultHolder holder;

    private final QueryHolder queryHolder;

    /**
     * Used to tell us whether to schedule task executions or not.
     */
    private boolean started;

    /**
     * Creates a new {@link Calculation} to be used for counting the chances
     * of our cards.
     */
    public Calculation(ResultHolder holder, QueryHolder queryHolder,
            WorkerState state) {
        this.holder = holder;
        this.queryHolder = queryHolder;
        this.state = state;
        this.started = false;
    }

    /**
     * Cancel the current calculation and start the next one, if we're already
     * {@link #started}.
     */
    private void scheduleNext() {
        state.cancel();

        // The old task is always cancelled, even when no new task is submitted. No new task is
        // submitted before onSuccess or after onFailure, or when the plan is already done.
        if (started && holder.hasPendingPlan()) {
            Runnable nextJob = state.createTask(holder.getPlan());
            state.worker.executor.submit(nextJob);
        }
    }

    /**
     * Starts scheduling calculations.
     */
    @Override
    public final synchronized void onSuccess() {
        started = true;
        scheduleNext();
    }

    public final synchronized void query(CalculatorQuery calculatorQuery) {
        Query query = queryHolder.query;
        CombinationCounter counter = query.counter;

        // True when this query has fewer combinations than half the recent rate, so an exact run
        // should finish in about half a second and sampling is skipped.
        boolean fewCombinations =
                counter.countCombinations(calculatorQuery)
                        < query.rollingAverage.average() * 0.5f;

        boolean couldCheckExactly = Lists.isWithinBudget(calculatorQuery);

        // The plan depends on the query. A small query that can be checked exactly runs exactly
        // with no sampling. A larger exact query is sampled first, then run exactly; for example,
        // 5,000,000 combinations sample 100,000. Anything else gets one billion random samples and
        // no exact run.
        CalculationPlan plan =
                fewCombinations && couldCheckExactly
                        ? CalculationPlan.of(calculatorQuery, 0L, true)
                        : couldCheckExactly
                        ? CalculationPlan.of(calculatorQuery,
                                Lists.countArrangements(calculatorQuery) / 50L, true)
                                /* 2% of the exact amount */
                        : CalculationPlan.of(calculatorQuery, 1_000_000_000L,
                                false);
        // Setting the plan saves the old result and may restore a cached one, so hasPendingPlan()
        // can already report done before scheduling.
        holder.setPlan(plan);

        scheduleNext();
    }

    /**
     * Stops the running calculation and saves its result.
     */
    @Override
    public final synchronized void onFailure() {
        state.cancel();
        // Saves the result before started is cleared, so the partial result can be found in the
        // cache next time.
        holder.saveResult();
        started = false;
    }
}
