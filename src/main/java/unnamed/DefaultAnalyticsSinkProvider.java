/*
 * Forwards to the owning graph's default analytics sink provider and returns its result cast to
 * AnalyticsSink.
 */
package unnamed;

final class DefaultAnalyticsSinkProvider implements InstanceProvider {
  private AppGraph owner;

  DefaultAnalyticsSinkProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return (AnalyticsSink) owner.defaultAnalyticsSinkProvider.provide();
  }
}
