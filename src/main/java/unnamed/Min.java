/*
 * Returns the smaller of two float expressions on each read; Math.min ranks -0.0 below 0.0 and
 * gives NaN if either side is NaN.
 */
package unnamed;

public final class Min extends AbstractFloat {
    private final FloatExpr left, right;

    public Min(FloatExpr left, FloatExpr right) {
        this.left = Lists.checkNotNull(left);
        this.right = Lists.checkNotNull(right);
    }

    public final @Override float value() {
        return Math.min(left.value(), right.value());
    }
}
