package unnamed;

/**
 * What to calculate for a query, and how.
 */
public final class CalculationPlan {

    /**
     * The query to calculate for.
     */
    public final CalculatorQuery query;

    /**
     * Zero for exact calculation.
     */
    public final long randomToCheck;

    /**
     * Whether an exact calculation is run.
     */
    public final boolean runExact;

    private CalculationPlan(CalculatorQuery query, long moveCount,
            boolean runExact) {
        this.query = query;
        // Number of random samples to check before the plan counts as finished. A value of zero
        // means no sampling.
        this.randomToCheck = moveCount;
        this.runExact = runExact;
    }

    public static CalculationPlan of(CalculatorQuery query, long moveCount,
            boolean runExact) {
        return new CalculationPlan(query, moveCount, runExact);
    }

    @Override
    public final String toString() {
        // Used only for display and debugging; nothing parses it.
        return "CalculationsPlan(randomToCheck=" + randomToCheck
                + ", runExact=" + runExact
                + ", query=" + query + ")";
    }
}
