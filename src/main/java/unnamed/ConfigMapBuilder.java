package unnamed;

/**
 * Collects config entries; ConfigReader appends to entries and grows it itself.
 */
final class ConfigMapBuilder {
    /**
     * Starts with room for four; size counts the filled slots from index 0.
     */
    ConfigEntry[] entries = new ConfigEntry[4];
    int size;
}
