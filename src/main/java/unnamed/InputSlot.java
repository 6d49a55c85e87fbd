package unnamed;

/**
 * The main screen's content under the toolbar: board (head), dead cards (tail) and players.
 */
public final class InputSlot extends ScreenRouter {
    final StockPile head;
    final WastePile tail;

    /**
     * Hands the board and dead-card slots to the optimizer, which re-solves when one of them
     * changes.
     */
    public InputSlot(StockPile head, WastePile tail, SpacedContainer players, Optimizer optimizer) {
        this.head = head;
        this.tail = tail;
        optimizer.inputs = head.getStack();
        optimizer.outputs = tail.getCards();
        head.getStack().assignOwner(optimizer);
        tail.getCards().assignOwner(optimizer);
        applySpec(head);
        applySpec(tail);
        applySpec(players);
    }
}
