/*
 * Defines the 52 playing cards as fixed shared instances, each pairing a rank and a suit with a
 * short text label and a one-bit mask. The instances are built once during class initialization
 * and then gathered into ALL_CARDS in suit blocks of thirteen, ace first. of() finds a card by
 * indexing into that list rather than creating one, and the constructor is private, so every Card
 * is one of these objects and cards can be compared by identity. Card sets and the hand evaluator
 * combine the masks with bitwise OR.
 */
package unnamed;

public final class Card {
  /**
   * Each label is the suit letter followed by the rank, with 10 written as two digits, so labels
   * are two or three characters long.
   */
  public static final Card ACE_OF_SPADES = new Card(Rank.ACE, Suit.SPADE, "SA");
  public static final Card KING_OF_SPADES = new Card(Rank.KING, Suit.SPADE, "SK");
  public static final Card QUEEN_OF_SPADES = new Card(Rank.QUEEN, Suit.SPADE, "SQ");
  public static final Card JACK_OF_SPADES = new Card(Rank.JACK, Suit.SPADE, "SJ");
  public static final Card TEN_OF_SPADES = new Card(Rank.RANK_10, Suit.SPADE, "S10");
  public static final Card NINE_OF_SPADES = new Card(Rank.RANK_9, Suit.SPADE, "S9");
  public static final Card EIGHT_OF_SPADES = new Card(Rank.RANK_8, Suit.SPADE, "S8");
  public static final Card SEVEN_OF_SPADES = new Card(Rank.RANK_7, Suit.SPADE, "S7");
  public static final Card SIX_OF_SPADES = new Card(Rank.RANK_6, Suit.SPADE, "S6");
  public static final Card FIVE_OF_SPADES = new Card(Rank.RANK_5, Suit.SPADE, "S5");
  public static final Card FOUR_OF_SPADES = new Card(Rank.RANK_4, Suit.SPADE, "S4");
  public static final Card THREE_OF_SPADES = new Card(Rank.RANK_3, Suit.SPADE, "S3");
  public static final Card TWO_OF_SPADES = new Card(Rank.RANK_2, Suit.SPADE, "S2");
  public static final Card ACE_OF_HEARTS = new Card(Rank.ACE, Suit.HEART, "HA");
  public static final Card KING_OF_HEARTS = new Card(Rank.KING, Suit.HEART, "HK");
  public static final Card QUEEN_OF_HEARTS = new Card(Rank.QUEEN, Suit.HEART, "HQ");
  public static final Card JACK_OF_HEARTS = new Card(Rank.JACK, Suit.HEART, "HJ");
  public static final Card TEN_OF_HEARTS = new Card(Rank.RANK_10, Suit.HEART, "H10");
  public static final Card NINE_OF_HEARTS = new Card(Rank.RANK_9, Suit.HEART, "H9");
  public static final Card EIGHT_OF_HEARTS = new Card(Rank.RANK_8, Suit.HEART, "H8");
  public static final Card SEVEN_OF_HEARTS = new Card(Rank.RANK_7, Suit.HEART, "H7");
  public static final Card SIX_OF_HEARTS = new Card(Rank.RANK_6, Suit.HEART, "H6");
  public static final Card FIVE_OF_HEARTS = new Card(Rank.RANK_5, Suit.HEART, "H5");
  public static final Card FOUR_OF_HEARTS = new Card(Rank.RANK_4, Suit.HEART, "H4");
  public static final Card THREE_OF_HEARTS = new Card(Rank.RANK_3, Suit.HEART, "H3");
  public static final Card TWO_OF_HEARTS = new Card(Rank.RANK_2, Suit.HEART, "H2");
  public static final Card ACE_OF_DIAMONDS = new Card(Rank.ACE, Suit.DIAMOND, "DA");
  public static final Card KING_OF_DIAMONDS = new Card(Rank.KING, Suit.DIAMOND, "DK");
  public static final Card QUEEN_OF_DIAMONDS = new Card(Rank.QUEEN, Suit.DIAMOND, "DQ");
  public static final Card JACK_OF_DIAMONDS = new Card(Rank.JACK, Suit.DIAMOND, "DJ");
  public static final Card TEN_OF_DIAMONDS = new Card(Rank.RANK_10, Suit.DIAMOND, "D10");
  public static final Card NINE_OF_DIAMONDS = new Card(Rank.RANK_9, Suit.DIAMOND, "D9");
  public static final Card EIGHT_OF_DIAMONDS = new Card(Rank.RANK_8, Suit.DIAMOND, "D8");
  public static final Card SEVEN_OF_DIAMONDS = new Card(Rank.RANK_7, Suit.DIAMOND, "D7");
  public static final Card SIX_OF_DIAMONDS = new Card(Rank.RANK_6, Suit.DIAMOND, "D6");
  public static final Card FIVE_OF_DIAMONDS = new Card(Rank.RANK_5, Suit.DIAMOND, "D5");
  public static final Card FOUR_OF_DIAMONDS = new Card(Rank.RANK_4, Suit.DIAMOND, "D4");
  public static final Card THREE_OF_DIAMONDS = new Card(Rank.RANK_3, Suit.DIAMOND, "D3");
  public static final Card TWO_OF_DIAMONDS = new Card(Rank.RANK_2, Suit.DIAMOND, "D2");
  public static final Card ACE_OF_CLUBS = new Card(Rank.ACE, Suit.CLUB, "CA");
  public static final Card KING_OF_CLUBS = new Card(Rank.KING, Suit.CLUB, "CK");
  public static final Card QUEEN_OF_CLUBS = new Card(Rank.QUEEN, Suit.CLUB, "CQ");
  public static final Card JACK_OF_CLUBS = new Card(Rank.JACK, Suit.CLUB, "CJ");
  public static final Card TEN_OF_CLUBS = new Card(Rank.RANK_10, Suit.CLUB, "C10");
  public static final Card NINE_OF_CLUBS = new Card(Rank.RANK_9, Suit.CLUB, "C9");
  public static final Card EIGHT_OF_CLUBS = new Card(Rank.RANK_8, Suit.CLUB, "C8");
  public static final Card SEVEN_OF_CLUBS = new Card(Rank.RANK_7, Suit.CLUB, "C7");
  public static final Card SIX_OF_CLUBS = new Card(Rank.RANK_6, Suit.CLUB, "C6");
  public static final Card FIVE_OF_CLUBS = new Card(Rank.RANK_5, Suit.CLUB, "C5");
  public static final Card FOUR_OF_CLUBS = new Card(Rank.RANK_4, Suit.CLUB, "C4");
  public static final Card THREE_OF_CLUBS = new Card(Rank.RANK_3, Suit.CLUB, "C3");
  public static final Card TWO_OF_CLUBS = new Card(Rank.RANK_2, Suit.CLUB, "C2");
  /**
   * This must stay below the constants, because static fields are initialized in textual order and
   * placed earlier the list would be built from null references. Its order is what of() indexes
   * into: spades, then hearts, diamonds and clubs, each from ace down to two. The first twelve
   * cards go as separate arguments and the rest as one array, 52 in all.
   */
  public static final CardList ALL_CARDS = CardList.of(
          ACE_OF_SPADES, KING_OF_SPADES, QUEEN_OF_SPADES, JACK_OF_SPADES, TEN_OF_SPADES, NINE_OF_SPADES,
          EIGHT_OF_SPADES, SEVEN_OF_SPADES, SIX_OF_SPADES, FIVE_OF_SPADES, FOUR_OF_SPADES, THREE_OF_SPADES,
          new Card[]{TWO_OF_SPADES,
          ACE_OF_HEARTS, KING_OF_HEARTS, QUEEN_OF_HEARTS, JACK_OF_HEARTS, TEN_OF_HEARTS, NINE_OF_HEARTS,
          EIGHT_OF_HEARTS, SEVEN_OF_HEARTS, SIX_OF_HEARTS, FIVE_OF_HEARTS, FOUR_OF_HEARTS, THREE_OF_HEARTS,
          TWO_OF_HEARTS,
          ACE_OF_DIAMONDS, KING_OF_DIAMONDS, QUEEN_OF_DIAMONDS, JACK_OF_DIAMONDS, TEN_OF_DIAMONDS,
          NINE_OF_DIAMONDS, EIGHT_OF_DIAMONDS, SEVEN_OF_DIAMONDS, SIX_OF_DIAMONDS, FIVE_OF_DIAMONDS,
          FOUR_OF_DIAMONDS, THREE_OF_DIAMONDS, TWO_OF_DIAMONDS,
          ACE_OF_CLUBS, KING_OF_CLUBS, QUEEN_OF_CLUBS, JACK_OF_CLUBS, TEN_OF_CLUBS, NINE_OF_CLUBS,
          EIGHT_OF_CLUBS, SEVEN_OF_CLUBS, SIX_OF_CLUBS, FIVE_OF_CLUBS, FOUR_OF_CLUBS, THREE_OF_CLUBS,
          TWO_OF_CLUBS});
  private final Rank rank;
  private final Suit suit;
  private final String label;
  /**
   * A long with exactly one bit set, at suit value times 13 plus rank value, so each suit owns its
   * own run of 13 bits. HandEvaluator reads those runs as per-suit rank sets.
   */
  private final long bitmask;

  private Card(final Rank rank, final Suit suit,final String label) {
    this.rank = rank;
    this.suit = suit;
    this.label = label;
    // Example: suit value 1 and rank value 4 give bit 1 * 13 + 4 = 17. Positions must stay below
    // 52, because the enumerators start their downward scans at bit 52 and would never reach a
    // card above it.
    this.bitmask = (1L << (suit.value() * 13 + rank.value()));
  }

  /**
   * Returns the shared instance instead of building one. The index suit.ordinal() * 13 +
   * rank.ordinal() lines up with ALL_CARDS only when Suit's constants are declared spade, heart,
   * diamond, club and Rank's run from ace down to two; any other declaration order returns the
   * wrong card.
   */
  public static Card of(final Rank rank, final Suit suit) {
    return (Card) ALL_CARDS.get(suit.ordinal() * 13 + rank.ordinal());
  }

  /**
   * OR-ing the masks of several cards gives a card set's bits, as MutableCardSet.addCard does.
   */
  public final long bitmask() {
    return bitmask;
  }

  public final Rank rank() {
    return rank;
  }

  public final Suit suit() {
    return suit;
  }

  /**
   * Returns the short label, such as SA or H10, rather than the rank and suit names.
   */
  @Override
  public final String toString() {
    return label;
  }
}
