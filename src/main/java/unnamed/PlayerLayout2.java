package unnamed;

/**
 * The part of the player list that comes ahead of the rows; it has no views or handlers yet.
 */
public final class PlayerLayout2 extends ScreenRouter {
}
