/*
 * Describes a card situation as board, discarded cards and each player's known cards, rejecting it
 * at construction if the board exceeds five cards, any player holds more than two or any card
 * appears twice. Instances are built only through create and compare by all three parts.
 */
package unnamed;

import java.util.Arrays;

public final class CalculatorQueryRaw {
  public final ImmutableCardSet board;
  final ImmutableCardSet discarded;
  public final CardList players;

  private CalculatorQueryRaw(
          ImmutableCardSet board,
          ImmutableCardSet discarded,
          CardList players) {

    // All checks run before any field is assigned, so a failing argument leaves no partly built
    // object.
    Lists.checkArgumentWithMessage(board.cardCount() <= 5, "board.size() must be <= 5");
    // Every element must be an ImmutableCardSet, or the loop throws ClassCastException.
    for (ImmutableCardSet playerCards : (Iterable<ImmutableCardSet>) players) {
      Lists.checkArgumentWithMessage(playerCards.cardCount() <= 2, "players[x].size() must be <= 2");
    }
    checkNoDuplicates(board, discarded, players);
    this.board = board;
    this.discarded = discarded;
    this.players = players;
  }

  public static CalculatorQueryRaw create(
          ImmutableCardSet board,
          ImmutableCardSet discarded,
          CardList players) {

    return new CalculatorQueryRaw(board, discarded, players);
  }

  private static void checkNoDuplicates(ImmutableCardSet board, ImmutableCardSet discarded, CardList players) {
    MutableCardSet cardUnion = new MutableCardSet(board);
    // Example: board {A} and a player holding {A, B} sum to 3 cards but their union holds 2, so
    // the check fails.
    int countSum = 0;
    countSum += board.cardCount();

    cardUnion.add(discarded);
    countSum += discarded.cardCount();

    for (ImmutableCardSet playerCards : (Iterable<ImmutableCardSet>) players) {
      cardUnion.add(playerCards);
      countSum += playerCards.cardCount();
    }

    // If there is overlap between Cards, then after union, the sum of the size of all sets
    // would be larger than the total number of cards.
    Lists.checkArgumentWithMessage(countSum == cardUnion.cardCount(),
            "Some card is used twice.");
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof CalculatorQueryRaw) {
      CalculatorQueryRaw query = (CalculatorQueryRaw) obj;
      return board.equals(query.board)
              && discarded.equals(query.discarded)
              && players.equals(query.players);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    // Combines all three parts, consistent with equals.
    return Arrays.hashCode(new Object[]{board, discarded, players});
  }

  @Override
  public final String toString() {
    return new DescriptionBuilder("CalculatorQueryRaw", (byte) 0).add("board", board)
            .add("discarded", discarded)
            .add("players", players)
            .toString();
  }

}
