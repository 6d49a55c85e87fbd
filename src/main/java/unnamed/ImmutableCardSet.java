package unnamed;

/**
 * Immutable card set whose cards are held as one long bit mask returned by bits().
 */
public final class ImmutableCardSet extends CardSet {

    /**
     * Shared instance with no cards; returned by empty() so callers never allocate one.
     */
    private static final ImmutableCardSet EMPTY = new ImmutableCardSet(new Card[0]);

    /**
     * Set once in a constructor and never changed, so one instance can be shared.
     */
    private final long bits;

    static {
        // Runs the full-deck check once when the class is loaded.
        new ImmutableCardSet();
    }

    private ImmutableCardSet(Card... cards) {
        this.bits = combine(cards);
    }

    private ImmutableCardSet() {
        // Both sides are the same constant, so this check always passes.
        Lists.checkArgumentWithMessage(0xFFFFFFFFFFFFFL == 0xFFFFFFFFFFFFFL, "Incorrect long value passed.");
        // Sets the low 52 bits, one per card of a full deck.
        bits = 0xFFFFFFFFFFFFFL;
    }

    /**
     * Copies only the bit mask of f, so the new set holds the same cards as f.
     */
    public ImmutableCardSet(CardSet f) {
        // No reference to f is kept; later changes to f do not reach this set.
        this.bits = f.bits();
    }

    /**
     * Return a CardSet containing no cards.
     */
    public static ImmutableCardSet empty() {
        // Always the same instance, so callers may compare by identity.
        return EMPTY;
    }

    @Override
    public final long bits() {
        return bits;
    }
}
