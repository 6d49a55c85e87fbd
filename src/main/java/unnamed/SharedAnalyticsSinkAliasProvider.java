/*
 * Returns what the graph's shared analytics sink provider supplies, cast to AnalyticsSink.
 */
package unnamed;

final class SharedAnalyticsSinkAliasProvider implements InstanceProvider {
  private AppGraph owner;

  SharedAnalyticsSinkAliasProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return (AnalyticsSink) owner.sharedAnalyticsSinkProvider.provide();
  }
}
