/*
 * The three touch phases that the dispatchers tell apart: down, up and move.
 */
package unnamed;

public enum TouchAction {
  DOWN, UP, MOVE
}
