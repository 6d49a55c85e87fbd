// Stand-in for the outside analytics library: a builder of one hit's parameters.
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class HitParams {
  private final Map<String, String> params = new LinkedHashMap<String, String>();

  public HitParams put(String key, String value) {
    params.put(key, value);
    return this;
  }

  /** A copy of the parameters put so far, in the order put. */
  public Map<String, String> build() {
    return new LinkedHashMap<String, String>(params);
  }
}
