/*
 * Holds a fixed float that value returns unchanged; the public field cannot be reassigned.
 */
package unnamed;

public final class Constant extends AbstractFloat {
    public final float value;

    public Constant(float value) {
        this.value = value;
    }

    public final @Override float value() {
        return value;
    }
}
