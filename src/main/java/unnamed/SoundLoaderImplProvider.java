package unnamed;

/**
 * Builds a new SoundLoaderImpl on every call, over the graph's backend.
 */
final class SoundLoaderImplProvider implements InstanceProvider {
  private AppGraph owner;

  SoundLoaderImplProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return new StartCountProperty((StartCountStore) owner.soundLoaderBackendProvider.provide());
  }
}
