package unnamed;

/**
 * interface for steps of the solver
 */
interface Step {
    /**
     * Called once per round, after the deck reset.
     */
    void apply();
}
