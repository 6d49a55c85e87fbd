package unnamed;

/**
 * The main screen's content under the toolbar: board, dead cards and players.
 */
public final class InputSlot extends ScreenRouter {
    final BoardRow board;
    final DeadCardsRow deadCards;

    /**
     * Hands the board and dead-card slots to the optimizer, which re-solves when one of them
     * changes.
     */
    public InputSlot(BoardRow board, DeadCardsRow deadCards, SpacedContainer players, Optimizer optimizer) {
        this.board = board;
        this.deadCards = deadCards;
        // The optimizer reads the board stack as inputs and the dead cards as outputs; both are
        // set before the owners are linked.
        optimizer.inputs = board.getStack();
        optimizer.outputs = deadCards.getCards();
        // Each holder gets this optimizer as owner, so a change in any board or dead-card slot
        // reaches it.
        board.getStack().assignOwner(optimizer);
        deadCards.getCards().assignOwner(optimizer);
        // The rows start below the dead cards while they are shown, else below the board.
        players.top = Expressions.select(deadCards.getToggle(), deadCards.createHeightSource(), board.createHeightSource());
        // Players first: the board and dead-card rows, on their panels, draw over a dragged list and
        // take the touches above its top edge before its drag area, which takes any touch.
        applySpec(players);
        applySpec(board);
        applySpec(deadCards);
    }
}
