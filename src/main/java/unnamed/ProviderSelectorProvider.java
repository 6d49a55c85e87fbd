/*
 * Creates a new selector on each call over the graph's primary and secondary source providers,
 * both of which must be InstanceProviders.
 */
package unnamed;

final class ProviderSelectorProvider implements InstanceProvider {
  private AppGraph owner;

  ProviderSelectorProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return new ProviderSelector(
        (InstanceProvider) owner.primarySourceProvider.provide(),
        (InstanceProvider) owner.secondarySourceProvider.provide());
  }
}
