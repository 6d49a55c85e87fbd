package unnamed;

import java.util.HashMap;

/**
 * Map from query to result, keyed by equals; not synchronized, ResultCache guards it.
 */
public final class QueryCache {
  private final HashMap<Object, Object> entries = new HashMap<Object, Object>();

  /** Returns null when nothing is stored for the key. */
  public final Object get(Object key) {
    return entries.get(key);
  }

  /**
   * A second put for an equal key replaces the stored result.
   */
  public final void put(Object key, Object value) {
    entries.put(key, value);
  }
}
