package unnamed;

/**
 * True while left is less than right, both read at each call.
 */
public final class IntLessThan extends AbstractBoolean {
    private final IntSource left, right;

    public IntLessThan(IntSource left, IntSource right) {
        this.left = Lists.checkNotNull(left);
        this.right = Lists.checkNotNull(right);
    }

    @Override
    public final boolean value() {
        // Left is read before right, so sources with side effects see that order.
        return Lists.isLessThan(left.getValue(), right.getValue());
    }
}
