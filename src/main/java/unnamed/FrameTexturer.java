/*
 * Draws one fixed image into a region through SpriteBatch.draw. The region's four values are read
 * on every render, so the image follows any change in its source.
 */
package unnamed;

public final class FrameTexturer implements Renderable {
    private final RawImage texture;
    private final Vec4Source region;

    public FrameTexturer(RawImage texture, Vec4Source mat4Src) {
        this.texture = texture;
        this.region = mat4Src;
    }

    @Override
    public final void render(SpriteBatch batch) {
        batch.draw(this.texture, this.region);
    }

    @Override
    public final String toString() {
        return "FrameTexturer(" + texture + ", " + region + ")";
    }
}
