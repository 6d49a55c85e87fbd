/*
 * Backs a frame with four constants, mapping left, top, right and bottom to the first through
 * fourth curves in that order.
 */
package unnamed;

public class FrameImpl extends AbstractFrame {
    /**
     * Each side is a Constant whose value is final, so the frame's numbers never change after
     * construction.
     */
    public final Constant left, top, right, bottom;

    /**
     * Each side is passed through Lists.checkNotNull; the public final fields share the given
     * constants.
     */
    public FrameImpl(Constant left, Constant top, Constant right, Constant bottom) {
        this.left = Lists.checkNotNull(left);
        this.top = Lists.checkNotNull(top);
        this.right = Lists.checkNotNull(right);
        this.bottom = Lists.checkNotNull(bottom);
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
