/*
 * Counterpart of Vec4Holder over MutableFloatExpr, extending AbstractMutableFrame: each getter
 * returns the very object the constructor was given, so changing an expression through a getter's
 * result changes the one the caller passed in.
 */
package unnamed;

/**
 * Rectangle over four mutable expressions; the caller may keep and change them.
 */
public final class Vec4Record extends AbstractMutableFrame {
    /**
     * Final, so these four objects are the only ones the record ever hands out, whatever values
     * they later hold.
     */
    private final MutableFloatExpr first, second, third, fourth;

    public Vec4Record(MutableFloatExpr first, MutableFloatExpr second, MutableFloatExpr third, MutableFloatExpr fourth) {
        this.first = Lists.checkNotNull(first);
        this.second = Lists.checkNotNull(second);
        this.third = Lists.checkNotNull(third);
        this.fourth = Lists.checkNotNull(fourth);
    }

    public @Override final MutableFloatExpr getFirstCurve() {
        return first;
    }

    public @Override final MutableFloatExpr getSecondCurve() {
        return second;
    }

    public @Override final MutableFloatExpr getThirdCurve() {
        return third;
    }

    public @Override final MutableFloatExpr getFourthCurve() {
        return fourth;
    }
}
