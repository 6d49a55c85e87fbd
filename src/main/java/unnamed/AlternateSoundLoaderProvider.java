package unnamed;

/**
 * Delegates to the graph's alternate sound loader provider and narrows the result.
 */
final class AlternateSoundLoaderProvider implements InstanceProvider {
  private AppGraph owner;

  AlternateSoundLoaderProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return (SoundLoader) owner.alternateSoundLoaderProvider.provide();
  }
}
