package unnamed;

/**
 * A pair of {@link Calculation} and {@link ResultHolder}.
 */
public final class CalculationPair {

    /**
     * Both fields are final, so a pair keeps the same calculation and holder for its whole life.
     */
    public final Calculation calculation;
    public final ResultHolder holder;

    public CalculationPair(Calculation calculation, ResultHolder holder) {
        this.calculation = calculation;
        this.holder = holder;
    }
}
