package unnamed;

/**
 * One card slot: the card it holds (null when empty) and the optimizer told when it changes.
 */
public final class NodeEntry {
    public Card bounds;
    public Optimizer owner;

    /**
     * Starts empty, with no card and no owner set.
     */
    public NodeEntry() {
    }

    public NodeEntry(Card card) {
        this.bounds = card;
    }
}
