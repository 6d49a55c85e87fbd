package unnamed;

/**
 * The four suits, in the order Card.of and the card bit layout rely on; value() gives 0 to 3.
 */
public enum Suit {
  SPADE,
  HEART,
  DIAMOND,
  CLUB;

  public final int value() {
    // This is based on the ordinal, so reordering the constants changes value() and the card bit
    // layout.
    return ordinal();
  }

  /**
   * The thirteen cards of this suit, ace first; SuitGroups is read only here, on first call, since
   * its lists are built from Card constants that need Suit.
   */
  public final CardList cards() {
    switch (this) {
      case SPADE:
        return SuitGroups.SPADES;
      case HEART:
        return SuitGroups.HEARTS;
      case DIAMOND:
        return SuitGroups.DIAMONDS;
      default:
        // The default branch covers CLUB only, since the other three suits are handled above.
        return SuitGroups.CLUBS;
    }
  }
}
