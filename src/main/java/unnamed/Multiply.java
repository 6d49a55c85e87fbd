/*
 * Multiplies two float expressions on each read; the product can overflow to infinity, so 1e20
 * times 1e20 gives infinity.
 */
package unnamed;

public final class Multiply extends AbstractFloat {
    private final FloatExpr left, right;

    public Multiply(FloatExpr left, FloatExpr right) {
        this.left = Lists.checkNotNull(left);
        this.right = Lists.checkNotNull(right);
    }

    public final @Override float value() {
        return left.value() * right.value();
    }
}
