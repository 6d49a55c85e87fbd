/*
 * Represents a set of cards as one 64-bit mask supplied by the subclass, deriving size,
 * membership, listing, equality and hashing from that mask alone.
 */
package unnamed;

public abstract class CardSet {

  /**
   * Duplicate cards collapse into one bit; no cards gives 0.
   */
  protected static long combine(Card... cards) {
    long acc = 0;
    for (Card card : cards) {
      acc |= card.bitmask();
    }
    return acc;
  }

  public final int cardCount() {
    return Long.bitCount(bits());
  }
  
  /** Bitmask of the cards in this set. */
  protected abstract long bits();
  
  public final boolean contains(Card card) {
    return (bits() & card.bitmask()) != 0L;
  }

  public final Card[] toCards() {
    // Sized by bit count, so every set bit must belong to a card in ALL_CARDS for the array to
    // fill.
    Card[] result = new Card[Long.bitCount(bits())];
    int writePos = 0;
    int cardCount = Card.ALL_CARDS.size();
    // Cards come out in ALL_CARDS order, not the order they were added.
    for (int i = 0; i < cardCount; i++) {
      Card card = (Card) Card.ALL_CARDS.get(i);
      if (contains(card)) {
        result[writePos] = card;
        writePos++;
      }
    }
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    // Instances of any two subclasses are equal when their masks match.
    if (obj instanceof CardSet) {
      CardSet cardSet = (CardSet) obj;
      return bits() == cardSet.bits();
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    long combinedBits = bits();
    // Folds the high 32 bits onto the low 32, as Long.hashCode does.
    return (int) (combinedBits ^ (combinedBits >>> 32));
  }

  @Override
  public String toString() {
    Card[] cards = toCards();
    StringBuilder sb = new StringBuilder("Cards(");
    for (Card card : cards) {
      sb.append(card.toString());
      // Every card, including the last, is followed by a comma.
      sb.append(",");
    }
    sb.append(")");
    return sb.toString();
  }

}
