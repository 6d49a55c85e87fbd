/*
 * One step in the deal chain; it receives the mask of undealt cards.
 */
package unnamed;

public interface Enumerator {
    void enumerate(final long cardsRemaining);
}
