package unnamed;

/**
 * Our most up-to-date estimate of how many wins each card gives us.
 */
public final class Result {

    public final CardList cards;

    /**
     * {@code true} when the result comes from a finished exact calculation.
     */
    public final boolean complete;

    /**
     * A null list fails here, so the cards of every Result are non-null.
     */
    private Result(CardList l, boolean complete) {
        this.cards = Lists.checkNotNull(l);
        this.complete = complete;
    }

    public static Result of(CardList l, boolean complete) {
        return new Result(l, complete);
    }
}
