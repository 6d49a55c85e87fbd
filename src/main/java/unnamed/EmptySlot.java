/*
 * A panel drawn with the loading sprite and no behaviour of its own.
 */
package unnamed;

public final class EmptySlot extends Panel {
  public EmptySlot() {
    super(Sprites.loadSprite);
  }
}
