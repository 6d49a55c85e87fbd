package unnamed;

/**
 * The first through fourth curves are left, top, right and bottom, in that order.
 */
public class FrameImpl extends AbstractFrame {
    public final Constant left, top, right, bottom;

    /**
     * Each side is passed through a.b; the public final fields share the given constants.
     */
    public FrameImpl(Constant left, Constant top, Constant right, Constant bottom) {
        this.left = a.b(left);
        this.top = a.b(top);
        this.right = a.b(right);
        this.bottom = a.b(bottom);
    }

    public @Override final FloatExpr getFirstCurve() {
        return left;
    }

    public @Override final FloatExpr getSecondCurve() {
        return top;
    }

    public @Override final FloatExpr getThirdCurve() {
        return right;
    }

    public @Override final FloatExpr getFourthCurve() {
        return bottom;
    }
}
