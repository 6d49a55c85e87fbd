package unnamed;

import java.util.Iterator;

/**
 * utility class for counting cards
 */
public final class CardCounter {
    /**
     * returns how many hands aren't fully specified
     *
     * @param list list of hands to check
     * @return count of hands without both cards
     */
    public static int countIncompleteHands(CardList list) {
        int count = 0;

        ImmutableCardSet spec;
        // Counts every hand that does not hold 2 cards; an empty list gives 0.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); count = spec.cardCount() != 2 ? count + 1 : count) {
            spec = (ImmutableCardSet) iterator.next();
        }

        return count;
    }
}
