package unnamed;

import java.util.Iterator;

/**
 * The slots of one row (a player, the board or the dead cards), left to right.
 */
public final class NodeList {
    public final CardList entries;

    public NodeList(CardList entries) {
        this.entries = entries;
    }

    /**
     * Sets the owner of every entry in this row; an empty row changes nothing.
     */
    public final void assignOwner(Optimizer owner) {
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ((NodeEntry) iterator.next()).owner = owner;
        }
    }
}
