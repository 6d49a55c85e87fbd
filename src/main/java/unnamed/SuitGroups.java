/*
 * Groups the 52 cards into four constant lists, one per suit, each ordered from ace down to two,
 * the same order in which Rank declares its constants.
 */
package unnamed;

final class SuitGroups {

    /**
     * Each list holds thirteen cards, so index 0 is the ace and index 12 is the two, matching the
     * Rank ordinal at each position.
     */
    public static final CardList SPADES = CardList.of(Card.ACE_OF_SPADES,
            Card.KING_OF_SPADES, Card.QUEEN_OF_SPADES, Card.JACK_OF_SPADES,
            Card.TEN_OF_SPADES, Card.NINE_OF_SPADES, Card.EIGHT_OF_SPADES,
            Card.SEVEN_OF_SPADES, Card.SIX_OF_SPADES, Card.FIVE_OF_SPADES,
            Card.FOUR_OF_SPADES, Card.THREE_OF_SPADES, Card.TWO_OF_SPADES);
    public static final CardList HEARTS = CardList.of(Card.ACE_OF_HEARTS,
            Card.KING_OF_HEARTS, Card.QUEEN_OF_HEARTS, Card.JACK_OF_HEARTS,
            Card.TEN_OF_HEARTS, Card.NINE_OF_HEARTS, Card.EIGHT_OF_HEARTS,
            Card.SEVEN_OF_HEARTS, Card.SIX_OF_HEARTS, Card.FIVE_OF_HEARTS,
            Card.FOUR_OF_HEARTS, Card.THREE_OF_HEARTS, Card.TWO_OF_HEARTS);
    public static final CardList DIAMONDS = CardList.of(Card.ACE_OF_DIAMONDS,
            Card.KING_OF_DIAMONDS, Card.QUEEN_OF_DIAMONDS,
            Card.JACK_OF_DIAMONDS, Card.TEN_OF_DIAMONDS,
            Card.NINE_OF_DIAMONDS, Card.EIGHT_OF_DIAMONDS,
            Card.SEVEN_OF_DIAMONDS, Card.SIX_OF_DIAMONDS,
            Card.FIVE_OF_DIAMONDS, Card.FOUR_OF_DIAMONDS,
            Card.THREE_OF_DIAMONDS, Card.TWO_OF_DIAMONDS);
    /**
     * Clubs keeps the same ace-to-two order as the other three lists, so the same index picks the
     * same rank in every suit.
     */
    public static final CardList CLUBS = CardList.of(Card.ACE_OF_CLUBS,
            Card.KING_OF_CLUBS, Card.QUEEN_OF_CLUBS, Card.JACK_OF_CLUBS,
            Card.TEN_OF_CLUBS, Card.NINE_OF_CLUBS, Card.EIGHT_OF_CLUBS,
            Card.SEVEN_OF_CLUBS, Card.SIX_OF_CLUBS, Card.FIVE_OF_CLUBS,
            Card.FOUR_OF_CLUBS, Card.THREE_OF_CLUBS, Card.TWO_OF_CLUBS);
}
