/*
 * Flips the sign of a float expression on each read, so 0.0 gives -0.0.
 */
package unnamed;

public final class Negate extends AbstractFloat {
    private final FloatExpr operand;

    public Negate(FloatExpr operand) {
        this.operand = Lists.checkNotNull(operand);
    }

    public final @Override float value() {
        return -operand.value();
    }
}
