/*
 * Turns labels into app objects: card finds the Card whose toString equals the label, set collects
 * labels into an ImmutableCardSet, and mask and query build on set.
 */
package unnamed;

/**
 * Builds cards, card sets and queries from labels such as "SA H10 D2" (suit letter, then rank).
 */
final class TestCards {

  static Card card(String label) {
    for (Object card : Card.ALL_CARDS) {
      if (card.toString().equals(label)) {
        return (Card) card;
      }
    }
    throw new IllegalArgumentException("no card " + label);
  }

  static ImmutableCardSet set(String labels) {
    MutableCardSet cards = new MutableCardSet();
    for (String label : labels.trim().split(" +")) {
      // An empty or blank string splits into one empty label, skipped here, so "" gives an empty
      // set, as an unknown hand in query.
      if (!label.isEmpty()) {
        cards.addCard(card(label));
      }
    }
    return new ImmutableCardSet(cards);
  }

  static long mask(String labels) {
    return set(labels).bits();
  }

  static CalculatorQuery query(String board, String... players) {
    ImmutableCardSet[] hands = new ImmutableCardSet[players.length];
    for (int i = 0; i < players.length; i++) {
      hands[i] = set(players[i]);
    }
    return new CalculatorQuery(CalculatorQueryRaw.create(set(board), ImmutableCardSet.empty(), CardList.of(hands)));
  }
}
