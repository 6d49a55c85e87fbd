/*
 * Returns the larger of two float expressions on each read; Math.max gives NaN if either side is
 * NaN.
 */
package unnamed;

public final class Max extends AbstractFloat {
    private final FloatExpr left, right;

    public Max(FloatExpr left, FloatExpr right) {
        this.left = Lists.checkNotNull(left);
        this.right = Lists.checkNotNull(right);
    }

    public final @Override float value() {
        return Math.max(left.value(), right.value());
    }
}
