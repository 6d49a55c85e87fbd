package unnamed;

public final class Multiply extends AbstractFloat {
    private final FloatExpr left, right;

    public Multiply(FloatExpr left, FloatExpr right) {
        this.left = a.b(left);
        this.right = a.b(right);
    }

    /**
     * Recomputed on each call from the current values of both operands.
     */
    public final @Override float value() {
        return left.value() * right.value();
    }
}
