package unnamed;

/**
 * Holds the components used to plan calculations.
 */
public final class Query {

    public final CombinationCounter counter;
    public final RollingAverage rollingAverage;

    public Query(CombinationCounter counter, RollingAverage rollingAverage) {
        this.counter = counter;
        this.rollingAverage = rollingAverage;
    }
}
