/*
 * Subtracts the right expression from the left on each read, so order matters: left 5 and right 3
 * give 2.
 */
package unnamed;

public final class Subtract extends AbstractFloat {
    private final FloatExpr left, right;

    public Subtract(FloatExpr left, FloatExpr right) {
        this.left = Lists.checkNotNull(left);
        this.right = Lists.checkNotNull(right);
    }

    public final @Override float value() {
        return left.value() - right.value();
    }
}
