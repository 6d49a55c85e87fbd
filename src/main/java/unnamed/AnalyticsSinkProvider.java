package unnamed;

/**
 * Hands back what the owning graph's analytics sink provider supplies, cast to AnalyticsSink.
 */
final class AnalyticsSinkProvider implements InstanceProvider {
  private AppGraph owner;

  AnalyticsSinkProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return (AnalyticsSink) owner.analyticsSinkProvider.provide();
  }
}
