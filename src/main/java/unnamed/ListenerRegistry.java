package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {
  /**
   * Copy-on-write list, so it can be iterated while listeners are added or removed.
   */
  public final CopyOnWriteArrayList items = new CopyOnWriteArrayList<>();
}
