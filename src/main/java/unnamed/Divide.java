/*
 * Divides one float expression by another each time value is read.
 */
package unnamed;

public final class Divide extends AbstractFloat {
    private final FloatExpr dividend, divisor;

    public Divide(FloatExpr dividend, FloatExpr divisor) {
        this.dividend = Lists.checkNotNull(dividend);
        this.divisor = Lists.checkNotNull(divisor);
    }

    @Override
    public final float value() {
        // Float division never throws: x / 0 gives an infinity and 0 / 0 gives NaN.
        return dividend.value() / divisor.value();
    }
}
