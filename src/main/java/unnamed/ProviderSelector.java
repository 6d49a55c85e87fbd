package unnamed;

/**
 * Holds a primary and a secondary source provider.
 */
public final class ProviderSelector {
  /**
   * Set once in the constructor; neither is checked for null.
   */
  final InstanceProvider primary;
  final InstanceProvider secondary;

  public ProviderSelector(InstanceProvider primary, InstanceProvider secondary) {
    this.primary = primary;
    this.secondary = secondary;
  }
}
