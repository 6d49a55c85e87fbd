package unnamed;

/**
 * Holds the calculator's collaborators together, with no logic of its own.
 */
public final class CalculatorComponents {
  public final ResultHolder config;
  public final ResultCache calculator;
  public final TransformFactory sampler;
  public final RateTracker strategy;
  public final CardCounter splitter;
  public final TaskFactory executor;
  public final RollingAverage deck;

  public CalculatorComponents(
          ResultHolder config,
          ResultCache calculator,
          TransformFactory sampler,
          RateTracker strategy,
          CardCounter splitter,
          TaskFactory executor,
          RollingAverage deck) {

    this.config = config;
    this.calculator = calculator;
    this.sampler = sampler;
    this.strategy = strategy;
    this.splitter = splitter;
    this.executor = executor;
    this.deck = deck;
  }
}
