package unnamed;

/**
 * Creates one result cache with the module and hands that same instance to every caller.
 */
public final class CacheModule implements DependencyModule {
  private final ResultCache calculator = new ResultCache();

  public final ResultCache getCalculator() {
    return calculator;
  }
}
