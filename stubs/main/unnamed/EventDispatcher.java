// Stand-in for the outside analytics library: records what it is given, sends nothing.
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class EventDispatcher {
  /** The shared dispatcher; AnalyticsTracker builds it from the first context. */
  public static EventDispatcher instance;

  /** Every hit map dispatched by any instance, in order. */
  public static final List<Map> dispatched = Collections.synchronizedList(new ArrayList<Map>());

  public final Context context;

  public EventDispatcher(Context context) {
    this.context = context;
  }

  public void dispatch(Map hit) {
    dispatched.add(hit);
  }
}
