/*
 * Holds a single float that can be read and overwritten; the no-argument constructor leaves it at
 * 0.0.
 */
package unnamed;

public final class MutableFloat extends AbstractMutableFloat {
    private float value;

    public MutableFloat() {
    }

    public MutableFloat(float value) {
        this.value = value;
    }


    public final @Override float value() {
        return this.value;
    }

    /**
     * Returns this, so a caller can chain further calls on the same object.
     */
    public final @Override MutableFloatExpr set(float value) {
        this.value = value;
        return this;
    }

}
