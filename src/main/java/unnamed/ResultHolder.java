package unnamed;

/**
 * Holds some results.
 */
public final class ResultHolder {

    private final ResultCache cache;
    private final NotifyingCallback listener;

    /**
     * The plan currently being calculated.
     */
    private CalculationPlan plan;

    /**
     * Either empty or containing the most up-to-date estimates of how many wins
     * each card in our deck is known to give us - our final result for the
     * user.
     */
    private Result result;

    private boolean ready;

    /**
     * Shows the current state of the calculation in the UI.
     */
    private Decision decision;

    public ResultHolder(ResultCache cache, NotifyingCallback listener) {
        this.ready = false;
        this.cache = cache;
        this.listener = listener;
    }

    /**
     * Results and decisions are dropped when they arrive from a task whose query is no longer the
     * current plan.
     */
    private boolean matches(CalculatorQuery g) {
        return plan != null && plan.query.equals(g);
    }

    /**
     * Recomputes {@link #decision} from the current plan and result.
     */
    private void updateDecision() {
        Decision decision;
        if (result == null) {
            // With no result yet, a plan that starts with sampling shows sampled progress and an
            // exact-only plan shows exact progress.
            decision = 0L < plan.randomToCheck
                    ? Decision.zero() : Decision.exactZero();
        } else if (result.complete) {
            decision = Decision.exactFinished();
        } else {
            // The checked count is read from the first card only, so the result list must not be
            // empty here.
            WinCounts firstScore = (WinCounts) result.cards.get(0);
            long combinationsProcessed = firstScore.checkedCombinationCount;
            long randomToCheck = plan.randomToCheck;

            // Sampling counts as finished only when enough samples were checked and no exact run
            // follows.
            if (randomToCheck <= combinationsProcessed && !plan.runExact) {
                decision = Decision.finished();
            } else {
                // The percentage is the number processed divided by one percent of the target,
                // capped at 100. For example, 500 of 10,000 gives 500 / 100, which is 5. The
                // max(1, ...) prevents a division by zero when the target is under 100.
                decision = Decision.sampled((int) Math.min(100L,
                        combinationsProcessed /
                                Math.max(1L, randomToCheck / 100L)));
            }
        }
        this.decision = decision;
    }

    /**
     * Return the current decision.
     */
    public final synchronized Decision getDecision() {
        return decision;
    }

    /**
     * Takes our {@link Result}, marking it as no longer ready.
     */
    public final synchronized Result takeResult() {
        ready = false;
        return result;
    }

    public final synchronized CalculationPlan getPlan() {
        return plan;
    }

    /**
     * Saves the current result to cache, if there is a result.
     */
    public final synchronized void saveResult() {
        if (result != null) {
            // The cache is keyed by the raw query of the current plan, so it must be called before
            // the plan changes.
            cache.put(plan.query.raw, result);
        }
    }

    /**
     * Updates the decision if it belongs to the current query.
     */
    public final synchronized void setDecision(Decision decision,
            CalculatorQuery currentQuery) {
        if (matches(currentQuery)) {
            // The listener is refreshed only when the visible decision changes. This relies on the
            // equality of FieldsBean.
            if (!this.decision.equals(decision)) {
                listener.onSuccess();
            }
            this.decision = decision;
        }
    }

    /**
     * Updates the result if it belongs to the current query.
     */
    public final synchronized void setResult(Result result,
            CalculatorQuery query) {
        if (matches(query)) {
            ready = true;
            this.result = result;
            updateDecision();

            // A finished result is cached right away, so a later setPlan for the same query
            // restores it as done.
            if (decision.isDone()) {
                saveResult();
            }

            listener.onSuccess();
        }
    }

    /**
     * Saves the previous result and switches to a new plan, restoring its
     * result from the cache if there is one.
     */
    public final synchronized void setPlan(CalculationPlan plan) {
        // Must run before the plan field is replaced; otherwise the old result would be stored
        // under the new query.
        saveResult();

        this.plan = plan;
        // When the cache has no entry, result is null and the decision falls back to zero
        // progress.
        this.result = cache.get(this.plan.query.raw);
        this.ready = result != null;
        updateDecision();
    }

    /**
     * @return Whether we have a pending plan (non-{@code null} {@link #plan})
     * and the decision of it is considered "not in a done state".
     */
    public final synchronized boolean hasPendingPlan() {
        // Before the first setPlan, decision is null, and only the plan null check prevents an
        // exception.
        return plan != null && !decision.isDone();
    }

    /**
     * Returns {@code true} when a result was set that has not been taken
     * yet.
     */
    public final synchronized boolean isReady() {
        return ready;
    }
}
