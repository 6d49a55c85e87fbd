package unnamed;

/**
 * holder class for a Solver object
 */
public final class SolverHolder {
    /**
     * the solver chosen for the query
     */
    public Solver solver;

    /**
     * Constructor
     *
     * @param query the query triggering the calculation
     */
    public SolverHolder(CalculatorQuery query) {
        this(query, new HandEvaluator());
    }

    /**
     * Constructor
     *
     * @param query     the query triggering the calculation
     * @param evaluator the shared hand evaluator
     */
    private SolverHolder(CalculatorQuery query, HandEvaluator evaluator) {
        // Game kind 5 uses FullBoardSolver; every other kind uses HoldemEquityCalculator.
        if (query.raw.board.cardCount() == 5) {
            this.solver = new FullBoardSolver(query, evaluator);
        } else {
            this.solver = new HoldemEquityCalculator(query, evaluator);
        }

    }
}
