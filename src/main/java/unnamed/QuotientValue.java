package unnamed;

public final class QuotientValue extends IntValue {
    private final IntSource dividend, divisor;

    public QuotientValue(IntSource dividend, IntSource divisor) {
        this.dividend = Lists.checkNotNull(dividend);
        this.divisor = Lists.checkNotNull(divisor);
    }

    /**
     * Java integer division, worked out again on each call; a zero divisor throws.
     */
    public final @Override int getValue() {
        // Java truncates toward zero, e.g. -7 and 2 give -3, not -4.
        return dividend.getValue() / divisor.getValue();
    }
}
