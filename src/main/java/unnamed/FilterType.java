package unnamed;

/**
 * The PNG filter types, by the value of a row's filter byte.
 */
public enum FilterType {
    NONE(0),
    SUB(1),
    UP(2),
    AVERAGE(3),
    PAETH(4);

    private final int value;

    FilterType(int value) {
        this.value = value;
    }

    /**
     * The type whose value is the given filter byte, or null for an unknown byte.
     */
    public static FilterType of(byte value) {
        // A byte from 0 to 4 matches; any other byte, negative ones included, gives null.
        for (FilterType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
