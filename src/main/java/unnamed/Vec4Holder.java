/*
 * Wraps four FloatExpr objects for AbstractFrame: the constructor runs each through
 * Lists.checkNotNull and stores it, and each get...Curve override hands back that same stored
 * object, not a copy.
 */
package unnamed;

/**
 * Live rectangle over four expressions, read again at each call.
 */
public final class Vec4Holder extends AbstractFrame {
    /**
     * Final references, so the holder keeps the same four expressions for its whole life; only
     * what they yield can vary.
     */
    private final FloatExpr first, second, third, fourth;

    public Vec4Holder(FloatExpr first, FloatExpr second, FloatExpr third, FloatExpr fourth) {
        this.first = Lists.checkNotNull(first);
        this.second = Lists.checkNotNull(second);
        this.third = Lists.checkNotNull(third);
        this.fourth = Lists.checkNotNull(fourth);
    }

    public @Override final FloatExpr getFirstCurve() {
        return first;
    }

    public @Override final FloatExpr getSecondCurve() {
        return second;
    }

    public @Override final FloatExpr getThirdCurve() {
        return third;
    }

    public @Override final FloatExpr getFourthCurve() {
        return fourth;
    }
}
