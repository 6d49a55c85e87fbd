package unnamed;

public final class CardSet2 extends CardSet {
  public long mask;
  public CardSet2() { }

  public CardSet2(final Card... cards) {
    mask = CardSet.combine(cards);
  }

  public CardSet2(final CardSet cards) {
    mask = cards.bits();
  }

  private CardSet2(byte ignore) {
    Lists.checkArgumentWithMessage(4503599627370495L == 4503599627370495L, "Incorrect long value passed.");
    // All 52 card bits set.
    mask = 4503599627370495L;
  }

  @Override
  public final long bits() {
    return mask;
  }

  public static CardSet2 full() {
    return new CardSet2((byte) 0);
  }

  public final CardSet2 remove(final CardSet icard) {
    // Removing cards not in the set leaves it unchanged.
    mask &= ~icard.bits();
    return this;
  }

  public final void add(final CardSet icard) {
    mask |= icard.bits();
  }

  public final void addCard(final Card card) {
    // A null card is ignored.
    if (card != null) {
      mask |= card.bitmask();
    }
  }
}
