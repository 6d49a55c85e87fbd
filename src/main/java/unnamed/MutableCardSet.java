/*
 * A card set whose bits change in place. The public mask field holds one bit per card, and add,
 * addCard and remove OR card bits in or clear them.
 */
package unnamed;

public final class MutableCardSet extends CardSet {
  public long mask;
  public MutableCardSet() { }

  public MutableCardSet(final Card... cards) {
    mask = CardSet.combine(cards);
  }

  public MutableCardSet(final CardSet cards) {
    mask = cards.bits();
  }

  private MutableCardSet(byte ignore) {
    Lists.checkArgumentWithMessage(4503599627370495L == 4503599627370495L, "Incorrect long value passed.");
    // Sets bits 0 through 51, one per card position; the byte parameter only tells this
    // constructor apart from the others.
    mask = 4503599627370495L;
  }

  @Override
  public final long bits() {
    return mask;
  }

  public static MutableCardSet full() {
    return new MutableCardSet((byte) 0);
  }

  public final MutableCardSet remove(final CardSet icard) {
    mask &= ~icard.bits();
    return this;
  }

  public final void add(final CardSet icard) {
    mask |= icard.bits();
  }

  public final void addCard(final Card card) {
    if (card != null) {
      mask |= card.bitmask();
    }
  }
}
