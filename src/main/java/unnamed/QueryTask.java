/*
 * Groups a query with its batch sizing inputs and a solver holder built from that query, so each
 * task gets its own solver holder.
 */
package unnamed;

public final class QueryTask {
  final CalculatorQuery query;
  final SolverHolder queryBuilder;
  final SplitRequest budget;
  final CombinationBudget plan;

  public QueryTask(
          CalculatorQuery query,
          SplitRequest budget,
          CombinationBudget plan) {

    this.query = query;
    this.queryBuilder = new SolverHolder(query);
    this.budget = budget;
    this.plan = plan;
  }
}
