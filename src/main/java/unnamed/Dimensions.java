/*
 * Computes layout sizes once, at class load, from the item and reference sprite bounds. Item width
 * and height are padded by a factor of 1.1, spacing equals the padded height, and SCALED_SIZE is
 * 5.25 unpadded item widths.
 */
package unnamed;

public final class Dimensions {

  public static final float ITEM_WIDTH;
  public static final float ITEM_HEIGHT;
  public static final float ITEM_SPACING;

  public static final float OFFSET_X;

  public static final float HALF_HEIGHT;

  public static final float SCALED_SIZE;

  static {
    ITEM_WIDTH = Sprites.itemSprite.bounds.getWidth() * 1.1f;
    ITEM_HEIGHT = Sprites.itemSprite.bounds.getHeight() * 1.1f;
    ITEM_SPACING = ITEM_HEIGHT;
    OFFSET_X = -0.48f + (Sprites.itemSprite.bounds.getWidth() * 0.5f);
    HALF_HEIGHT = Sprites.referenceSprite.bounds.getHeight() * 0.5f;
    float size = Sprites.itemSprite.bounds.getWidth();
    size *= 5.25f;
    SCALED_SIZE = size;
  }

  public Dimensions() {
  }
}
