/*
 * Maps window classes to Assets entries; registering a class again replaces its entry.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public abstract class WindowRegistry {
    final Map windows = new HashMap();
    public final void register(Class c, Assets entry) {
        this.windows.put(c, entry);
    }
}
