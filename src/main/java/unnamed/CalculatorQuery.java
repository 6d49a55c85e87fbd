/*
 * Wraps a validated raw query and precomputes from it the unseen cards, the board slots left and
 * the cards each player still lacks. Equality and hashing use only the raw query, since every
 * derived field follows from it.
 */
package unnamed;

public final class CalculatorQuery {
  public final CalculatorQueryRaw raw;
  public final ImmutableCardSet unseenCards;
  public final int remainingBoardSlots;
  public final int[] playerCardsRemaining;

  public CalculatorQuery(CalculatorQueryRaw raw) {
    this.raw = raw;
    this.unseenCards = unseenCardsOf(raw);
    // A three-card board leaves 5 - 3 = 2 slots.
    this.remainingBoardSlots = 5 - raw.board.cardCount();
    this.playerCardsRemaining = remainingCounts(raw.players);
  }

  private static ImmutableCardSet unseenCardsOf(CalculatorQueryRaw r) {
    // Starts from the full deck and removes board and discarded cards, then each player's cards in
    // the loop.
    MutableCardSet cardSet = MutableCardSet.full().remove(r.board).remove(r.discarded);
    for (ImmutableCardSet playerCards : (Iterable<ImmutableCardSet>) r.players) {
      cardSet.remove(playerCards);
    }
    return new ImmutableCardSet(cardSet);
  }

  private static int[] remainingCounts(CardList players) {
    int[] remaining = new int[players.size()];
    for (int i = 0; i < players.size(); i++) {
      // A player with one known card lacks 2 - 1 = 1; an empty hand lacks 2.
      remaining[i] = 2 - ((ImmutableCardSet) players.get(i)).cardCount();
    }
    return remaining;
  }

  public final int getRemainingBoardSlots() {
    return remainingBoardSlots;
  }

  /**
   * Only the array's own bounds check applies, so i must be a valid player index.
   */
  public final int playerCardsRemaining(int i) {
    return playerCardsRemaining[i];
  }

  public final CardList getPlayers() {
    return raw.players;
  }

  public final ImmutableCardSet getBoard() {
    return raw.board;
  }

  public final ImmutableCardSet getUnseenCards() {
    return unseenCards;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof CalculatorQuery) {
      CalculatorQuery query = (CalculatorQuery) obj;
      return raw.equals(query.raw);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return raw.hashCode();
  }

  @Override
  public final String toString() {
    return "CalculatorQuery=" + raw.toString();
  }

}
