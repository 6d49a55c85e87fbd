package unnamed;

/**
 * Recomputed on every call; a zero divisor gives infinity or NaN by float rules instead of
 * throwing.
 */
public final class Divide extends AbstractFloat {
    private final FloatExpr dividend, divisor;

    public Divide(FloatExpr dividend, FloatExpr divisor) {
        this.dividend = a.b(dividend);
        this.divisor = a.b(divisor);
    }

    @Override
    public final float value() {
        return dividend.value() / divisor.value();
    }
}
