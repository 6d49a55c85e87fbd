/*
 * Delegates to the provider in the owning graph's shared analytics sink field, casting the result
 * to AnalyticsSink.
 */
package unnamed;

final class SharedAnalyticsSinkProvider implements InstanceProvider {
  private AppGraph owner;

  SharedAnalyticsSinkProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return (AnalyticsSink) owner.sharedAnalyticsSinkProvider.provide();
  }
}
