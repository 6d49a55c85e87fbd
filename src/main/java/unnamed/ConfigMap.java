package unnamed;

/**
 * Read-only map of the config file's keys to their values (Guava ImmutableMap style).
 */
abstract class ConfigMap {
    static ConfigMapBuilder builder() {
        return new ConfigMapBuilder();
    }

    /** Neither key nor value may be null. */
    static ConfigEntry entryOf(String key, String value) {
        // Checked before the entry is built.
        Lists.checkKeyValue(key, value);
        return new ConfigEntry(key, value);
    }

    static ConfigMap empty() {
        // The size argument matches the array length: 0 here, 1 in of.
        return new RegularConfigMap(0, new ConfigEntry[0]);
    }

    static ConfigMap of(String key, String value) {
        return new RegularConfigMap(1, new ConfigEntry[] { entryOf(key, value) });
    }

    /** The value of key, or null if the config has no such key. */
    abstract Object get(Object key);
}
