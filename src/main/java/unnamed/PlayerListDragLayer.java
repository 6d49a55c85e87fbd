package unnamed;

/**
 * The part of the player list that comes ahead of the rows: SpacedContainer gives it the layout
 * pass and the drag handler.
 */
public final class PlayerListDragLayer extends ScreenRouter {
}
