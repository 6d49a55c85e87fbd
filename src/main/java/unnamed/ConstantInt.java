package unnamed;

/**
 * Holds a fixed int; the field is public and final.
 */
public final class ConstantInt extends IntValue {
    public final int value;

    public ConstantInt(int value) {
        this.value = value;
    }

    /**
     * Always the value given at construction.
     */
    public final @Override int getValue() {
        return value;
    }
}
