package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Callers change the list in place; the reference itself never changes.
 */
public final class SoundFileList {
  /**
   * Copy-on-write list, so it can be iterated while sounds are added or removed.
   */
  public final CopyOnWriteArrayList items = new CopyOnWriteArrayList<>();
}
