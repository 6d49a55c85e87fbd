/*
 * Counts the player hands with no known cards. With fewer than two it returns the shared
 * pass-through. Otherwise it returns an AverageMerger over those hands' indices in list order, so
 * every fully unknown hand gets the same averaged result.
 */
package unnamed;

public final class TransformFactory {
    /**
     * PassThroughFilter keeps no state, so one instance is shared.
     */
    private static final PassThroughFilter identity = new PassThroughFilter();

    public static StateTransform create(CalculatorQuery query) {
        int index = 0;
        CardList cards = query.raw.players;
        int openCount = 0;

        for (int i = 0; i < cards.size(); ++i) {
            if (((ImmutableCardSet) cards.get(i)).cardCount() == 0) {
                ++openCount;
            }
        }

        StateTransform transform;
        // For example, players [two cards, none, one card, none] give the positions {1, 3}.
        if (openCount < 2) {
            transform = identity;
        } else {
            cards = query.raw.players;
            int[] positions = new int[openCount];

            int next = 0;
            for (index = 0; index < cards.size(); ++index) {
                if (((ImmutableCardSet) cards.get(index)).cardCount() == 0) {
                    positions[next] = index;
                    ++next;
                }
            }

            transform = new AverageMerger(positions);
        }

        return transform;
    }
}
