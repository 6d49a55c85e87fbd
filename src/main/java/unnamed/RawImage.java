package unnamed;

/**
 * A sprite: a region of a texture and the world size it is drawn at.
 */
public final class RawImage {
    public final FrameSurface surface;
    /** World size: the width is read as x and the height as y. */
    public final PointPair bounds;
    /** Texture corners (u, v) in the vertex order of SpriteBatch.draw. */
    public final Quad quad;
    /** A rectangle of this size centred on the origin. */
    private final FrameImpl frame;

    public RawImage(FrameSurface surface, PointPair size, FrameImpl uv) {
        this.surface = Lists.checkNotNull(surface);
        this.bounds = Lists.checkNotNull(size);
        this.quad = Expressions.toCorners(uv);
        // The frame takes the width and height read here, as plain floats.
        this.frame = fullFrame(size.getWidth(), size.getHeight());
    }

    /**
     * A width by height rectangle centred on the origin, e.g. 1 by 2 gives rect(-0.5, 0.5, -1, 1).
     */
    public static FrameImpl fullFrame(float width, float height) {
        return Expressions.rect(-width / 2.0f, width / 2.0f, -height / 2.0f, height / 2.0f);
    }

    /**
     * A rectangle of this sprite's size centred on the point; it follows the point if that is live.
     */
    public final Vec4Source boundsFor(Bounds center) {
        return Expressions.transform(frame, center);
    }

    /**
     * Same as boundsFor at a fixed point, e.g. (1, 2) with a 2 by 2 sprite covers x 0..2 and y
     * 1..3.
     */
    public final Vec4Source sizedBounds(float x, float y) {
        return boundsFor(Expressions.point(x, y));
    }

    /**
     * CENTER, the only placement, puts the sprite's centre on the point.
     */
    public final Vec4Source alignedBounds(Placement placement, Bounds point) {
        // The placement argument is not read.
        return boundsFor(point);
    }

    @Override
    public String toString() {
        return "RawImage(" + surface + ", " + bounds + ")";
    }
}
