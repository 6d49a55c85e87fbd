/*
 * Repeatedly solves batches of combinations, sums each batch into the shared accumulated result
 * and publishes a reduced copy, until the stop flag is set or the sample target is met.
 * Afterwards, unless stopped, it either runs an exact calculation task or marks the query
 * finished.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CalculationLoop implements Runnable {
  private final AccumulatedResult state;
  private final CalculationPlan config;
  private final AtomicBoolean stopFlag;
  private final QueryTask calculator;
  private final TaskFactory executor;

  public CalculationLoop(
          AccumulatedResult accumulatedResult,
          CalculationPlan config,
          AtomicBoolean stopFlag,
          QueryTask queryTask,
          TaskFactory executor) {

    this.state = accumulatedResult;
    this.config = config;
    this.stopFlag = stopFlag;
    this.calculator = queryTask;
    this.executor = executor;
  }

  @Override
  public final void run() {
    // The stop flag is read once per batch, so a stop request takes effect only after the current
    // solve returns.
    while (!stopFlag.get() && !state.hasEnoughSamples()) {
      QueryTask queryTask = calculator;
      SplitRequest request = queryTask.budget;
      long multiplier = request.multiplier;
      RollingAverage cards = request.cards;
      final int minCombinationCount = 1000;
      final float ratio = 0.4f;
      // Batch size is 40% of the rolling average divided by the multiplier, floored at 1000; e.g.
      // average 50000 with multiplier 4 gives 20000 / 4 = 5000, while average 1000 with multiplier
      // 2 gives 200, raised to 1000. A zero multiplier throws ArithmeticException here.
      long newResultSize = Math.max(minCombinationCount,
              (long) (cards.average() * ratio) / multiplier);
      // Clamped so the int cast below cannot wrap.
      newResultSize = Math.min(Integer.MAX_VALUE, newResultSize);
      // The tracker is reset before the solve and given multiplier times batch size after it,
      // bracketing this one solve.
      calculator.plan.strategy.reset();
      CardList newResult = queryTask.queryBuilder.solver.solve((int) newResultSize);
      queryTask.plan.strategy.stop((long) queryTask.plan.multiplier * (int) newResultSize);
      AccumulatedResult accumulatedResult = state;
      // A batch finished after the target is already met is dropped without being merged or
      // published.
      if (!accumulatedResult.hasEnoughSamples()) {
        if (accumulatedResult.results == null) {
          accumulatedResult.results = newResult;
        } else {
          CardList cumulatedResult = accumulatedResult.results;
          // Entries are matched by index, so both lists must have the same length and order.
          Lists.checkArgumentWithMessage(newResult.size() == cumulatedResult.size(),
            "newResult.size() should == cumulatedResult.size()");
          ConfigBuilder builder = CardList.builder();
          for (int i = 0; i < newResult.size(); i++) {
            WinCounts right = (WinCounts) newResult.get(i);
            WinCounts left = (WinCounts) cumulatedResult.get(i);
            // Wins, split counts and checked counts are summed entry by entry; e.g. 40 of 100 plus
            // 55 of 100 gives 95 wins of 200.
            long winCount = right.winCount + left.winCount;
            long checkedCombinationCount =
                    right.checkedCombinationCount + left.checkedCombinationCount;
            WinCounts sum = new WinCounts(winCount,
                    WinCounts.addSplitCounts(right.splitCounts, left.splitCounts),
                    checkedCombinationCount);
            builder.add(sum);
          }
          accumulatedResult.results = builder.build();
        }

        // State keeps the full summed list; only the reduced copy is published, flagged false
        // unlike the seeded cache entry.
        CardList cache = accumulatedResult.reducer.apply(accumulatedResult.results);
        Result result = Result.of(cache, false);
        accumulatedResult.spec.setResult(result, accumulatedResult.progress.query);
      }
    }
    // Skipped when the stop flag ended the loop, so a stopped calculation is neither extended nor
    // marked finished; the exact task receives the same flag and can still be stopped.
    if (!stopFlag.get()) {
      if (config.runExact) {
        executor.create(config.query, stopFlag).run();
      } else {
        AccumulatedResult accumulatedResult = state;
        accumulatedResult.spec.setDecision(Decision.finished(), accumulatedResult.progress.query);
      }
    }
  }

}
