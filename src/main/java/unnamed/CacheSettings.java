package unnamed;

/**
 * Builds a QueryCache: keys are compared with equals and values are held strongly.
 */
public final class CacheSettings {

  public static CacheSettings newBuilder() {
    return new CacheSettings();
  }

  /**
   * Returns this unchanged, as do the other setting steps.
   */
  public final CacheSettings configureKeys() {
    return this;
  }

  public final CacheSettings configureValues() {
    return this;
  }

  /**
   * Each call gives a new QueryCache.
   */
  public final QueryCache build() {
    return new QueryCache();
  }
}
