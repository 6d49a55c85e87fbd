// Stand-in for the outside analytics library: records the usage events it is given.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Stats {
  private static final Stats INSTANCE = new Stats();

  /** Every event recorded, in order. */
  public final List<StatEvent> recorded = Collections.synchronizedList(new ArrayList<StatEvent>());

  public static Stats getInstance() {
    return INSTANCE;
  }

  public void record(StatEvent event) {
    recorded.add(event);
  }
}
