/*
 * Forwards to the graph's window registry provider and returns its result cast to WindowRegistry.
 */
package unnamed;

final class WindowRegistryProvider implements InstanceProvider {
  private AppGraph owner;

  WindowRegistryProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return (WindowRegistry) owner.windowRegistryProvider.provide();
  }
}
