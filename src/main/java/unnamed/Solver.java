package unnamed;

/**
 * interface for objects that solve a calculator query
 */
public interface Solver {
    /**
     * solves the query and returns the results per hand
     *
     * @param combinationsToCheck int of how many board states to test
     * @return the results per hand
     */
    CardList solve(int combinationsToCheck);
}
