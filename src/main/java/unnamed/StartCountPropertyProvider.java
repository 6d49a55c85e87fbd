package unnamed;

/**
 * Builds a new StartCountProperty on every call, over the graph's StartCountStore.
 */
final class StartCountPropertyProvider implements InstanceProvider {
  private AppGraph owner;

  StartCountPropertyProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    // The store is fetched from the graph's provider on each call. The cast fails if it supplies
    // another type.
    return new StartCountProperty((StartCountStore) owner.startCountStoreProvider.provide());
  }
}
