package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * ConfigMap over the first size entries of an array. As in Guava's ImmutableMap, a key may occur
 * once only.
 */
final class RegularConfigMap extends ConfigMap {
    private final Map<String, String> values = new HashMap<String, String>();

    RegularConfigMap(int size, ConfigEntry[] entries) {
        // Only the first size entries are read; the array may be longer.
        for (int i = 0; i < size; i++) {
            // put returns the earlier value for the key, so a repeated key throws.
            if (values.put(entries[i].getKey(), entries[i].getValue()) != null) {
                throw new IllegalArgumentException("Multiple entries with same key: " + entries[i].getKey());
            }
        }
    }

    @Override
    Object get(Object key) {
        return values.get(key);
    }
}
