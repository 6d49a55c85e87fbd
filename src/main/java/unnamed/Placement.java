package unnamed;

/**
 * Where a sprite sits relative to the point it is placed at.
 */
public enum Placement {
    /**
     * The only value; RawImage.alignedBounds centres the sprite on the point.
     */
    CENTER
}
