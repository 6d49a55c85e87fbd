package unnamed;

import java.util.Random;

/**
 * Use the draw() method to get a randomized sequence of cards.
 */
public final class Deck {

    /**
     * We might need this card set to {@link #reset()}, so we save it in
     * a separate array.
     */
    private final Card[] originalCards;

    /**
     * The cards of the deck; the first {@link #remaining} of them have not
     * been drawn yet.
     */
    private final Card[] cards;
    private int remaining;
    private final Random random;

    /**
     * Both arrays come from separate toCards() calls so draw() can reorder cards while
     * originalCards keeps the full set for reset().
     */
    public Deck(CardSet cardSet) {
        this.originalCards = cardSet.toCards();
        this.cards = cardSet.toCards();
        this.remaining = cards.length;
        this.random = new Random();
    }

    /**
     * Get the next random card, removing it from the remaining cards.
     */
    public final Card draw() {
        Lists.checkState(remaining > 0, "Cannot randomzie next card - no "
                + "cards left");
        // Picks uniformly among the cards not yet drawn, indices 0 to remaining - 1.
        int i = random.nextInt(remaining);
        Card result = cards[i];
        remaining--;
        // Moves the last undrawn card into the hole, so the undrawn cards stay in the first
        // remaining slots without shifting the array.
        cards[i] = cards[remaining];
        return result;
    }

    /**
     * Bring all the cards back to our deck.
     */
    public final void reset() {
        // Restores every card in its original order; the Random keeps its state, so the next draws
        // differ from the first run.
        remaining = originalCards.length;
        System.arraycopy(originalCards, 0, cards, 0, remaining);
    }
}
