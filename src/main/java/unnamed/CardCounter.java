package unnamed;

import java.util.Iterator;

/**
 * utility class for counting cards
 */
public final class CardCounter {
    /**
     * returns how many cards in a hand aren't specified
     *
     * @param list list of card states to check
     * @return count of unspecified cards
     */
    public static int countOther(CardList list) {
        int count = 0;

        ImmutableCardSet spec;
        // Counts every hand whose kind is not 2; an empty list gives 0.
        for (Iterator iterator = list.iterator(); iterator.hasNext(); count = spec.cardCount() != 2 ? count + 1 : count) {
            spec = (ImmutableCardSet) iterator.next();
        }

        return count;
    }
}
