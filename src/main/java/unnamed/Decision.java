package unnamed;

/**
 * Progress of a calculation, in a form that can be shown to the user.
 */
public final class Decision extends FieldsBean {

    /**
     * Calculation not done.
     *
     * 0% in this case.
     */
    private static final Decision ZERO = new Decision(0,
            false /* exact */, false /* done */);

    /**
     * Calculation done.
     *
     * 100% done in this case.
     */
    private static final Decision FINISHED = new Decision(100,
            false /* exact */, true /* done */);

    /**
     * Exact calculation not done.
     *
     * 0% in this case.
     */
    private static final Decision EXACT_ZERO = new Decision(0,
            true /* exact */, false /* done */);

    /**
     * Exact calculation done.
     *
     * 100% done in this case.
     */
    private static final Decision EXACT_FINISHED = new Decision(100,
            true /* exact */, true /* done */);

    private final int value;
    private final boolean exact;
    private final boolean done;

    /**
     * Value is a percentage from 0 to 100. The constructor does not check this range, so callers
     * must keep the value inside it.
     */
    public Decision(int value, boolean exact, boolean done) {
        this.value = value;
        this.exact = exact;
        this.done = done;
    }

    /**
     * The four shared constants cover the fixed start and end states, so those states do not
     * create new objects.
     */
    public static Decision zero() {
        return ZERO;
    }

    /**
     * Progress of a random-sampling run. The result is not exact and is never marked done.
     */
    public static Decision sampled(int value) {
        return new Decision(value, false /* exact */, false /* done */);
    }

    public static Decision exactZero() {
        return EXACT_ZERO;
    }

    /**
     * Progress of an exact run that has not finished yet.
     */
    public static Decision exact(int value) {
        return new Decision(value, true /* exact */, false /* done */);
    }

    public static Decision finished() {
        return FINISHED;
    }

    public static Decision exactFinished() {
        return EXACT_FINISHED;
    }

    /**
     * Progress from 0 to 100.
     */
    public final int getValue() {
        return value;
    }

    /**
     * Indicates if we're calculating exact values (as opposed to some kind
     * of estimated result).
     */
    public final boolean isExact() {
        return exact;
    }

    /**
     * Whether the calculation is finished.
     */
    public final boolean isDone() {
        return done;
    }
}
