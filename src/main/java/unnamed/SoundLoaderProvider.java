package unnamed;

/**
 * Exposes the shared sound loader implementation through the SoundLoader type.
 */
final class SoundLoaderProvider implements InstanceProvider {
  private AppGraph owner;

  SoundLoaderProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return (SoundLoader) owner.soundLoaderImplProvider.provide();
  }
}
