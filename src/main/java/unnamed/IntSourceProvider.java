package unnamed;

/**
 * Exposes the start count property through the IntSource type.
 */
final class IntSourceProvider implements InstanceProvider {
  private AppGraph owner;

  IntSourceProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return (IntSource) owner.startCountPropertyProvider.provide();
  }
}
