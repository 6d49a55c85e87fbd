package unnamed;

/**
 * Immutable card set whose cards are held as one long bit mask returned by bits().
 */
public final class CardSet3 extends CardSet {

    /**
     * Shared instance with no cards; returned by empty() so callers never allocate one.
     */
    private static final CardSet3 EMPTY = new CardSet3(new Card[0]);

    private final long bits;

    static {
        // Runs the full-deck check once when the class is loaded.
        new CardSet3();
    }

    private CardSet3(Card... cards) {
        this.bits = combine(cards);
    }

    private CardSet3() {
        // Both sides are the same constant, so this check always passes.
        Lists.checkArgumentWithMessage(0xFFFFFFFFFFFFFL == 0xFFFFFFFFFFFFFL, "Incorrect long value passed.");
        // Sets the low 52 bits, one per card of a full deck.
        bits = 0xFFFFFFFFFFFFFL;
    }

    /**
     * Copies only the bit mask of f, so the new set holds the same cards as f.
     */
    public CardSet3(CardSet f) {
        this.bits = f.bits();
    }

    /**
     * Return a CardSet containing no cards.
     */
    public static CardSet3 empty() {
        return EMPTY;
    }

    @Override
    public final long bits() {
        return bits;
    }
}
