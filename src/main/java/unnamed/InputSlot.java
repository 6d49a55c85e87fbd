package unnamed;

/**
 * The main screen's content under the toolbar: board (head), dead cards (tail) and players.
 */
public final class InputSlot extends ScreenRouter {
    final BoardRow head;
    final DeadCardsRow tail;

    /**
     * Hands the board and dead-card slots to the optimizer, which re-solves when one of them
     * changes.
     */
    public InputSlot(BoardRow head, DeadCardsRow tail, SpacedContainer players, Optimizer optimizer) {
        this.head = head;
        this.tail = tail;
        optimizer.boardSlots = head.getStack();
        optimizer.deadSlots = tail.getCards();
        head.getStack().assignOwner(optimizer);
        tail.getCards().assignOwner(optimizer);
        // The rows start below the dead cards while they are shown, else below the board.
        players.top = Expressions.select(tail.getToggle(), tail.createHeightSource(), head.createHeightSource());
        // Players first: the board and dead-card rows, on their panels, draw over a dragged list and
        // take the touches above its top edge before its drag area, which takes any touch.
        applySpec(players);
        applySpec(head);
        applySpec(tail);
    }
}
