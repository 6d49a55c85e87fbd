package unnamed;

/**
 * Exposes the sound loader implementation through the IntSource type.
 */
final class IntSourceProvider implements InstanceProvider {
  private AppGraph owner;

  IntSourceProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return (IntSource) owner.soundLoaderImplProvider.provide();
  }
}
