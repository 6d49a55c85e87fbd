// Stand-in for the outside analytics library: records the key and properties it is given.
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Analytics {
  /** The context and key of the last init call; null until init is called. */
  public static volatile Context context;
  public static volatile String key;

  /** Every property set, by name. */
  public static final Map<String, String> properties =
      Collections.synchronizedMap(new LinkedHashMap<String, String>());

  private Analytics() {
  }

  public static void init(Context context, String key) {
    Analytics.context = context;
    Analytics.key = key;
  }

  public static void setProperty(String name, String value) {
    properties.put(name, value);
  }
}
