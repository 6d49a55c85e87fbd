package unnamed;

/**
 * Shares one Constant for 0.0, created once when the class is initialized.
 */
public final class Zero {
    private static final Constant ZERO = Expressions.ofFloat(0.0f);

    public static Constant zero() {
        return ZERO;
    }
}
