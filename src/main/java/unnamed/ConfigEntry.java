package unnamed;

import java.util.AbstractMap;

/**
 * One key=value line of the config file.
 */
final class ConfigEntry extends AbstractMap.SimpleImmutableEntry<String, String> {
    ConfigEntry(String key, String value) {
        // Immutable entry, so setValue throws UnsupportedOperationException.
        super(key, value);
    }
}
