/*
 * Holds the screen size, projection and scale frame of a scene. The constructor also derives x and
 * y scale factors from the frame's extent, the screen size and the viewport's pixel dimensions.
 */
package unnamed;

public final class ScreenScene extends Scene {

    public final ScreenSize size;
    public final FrameImpl scale;
    public final Vec4Source projection;

    public ScreenScene(ScreenSize size, Vec4Source projection, FrameImpl scale, PixelsPerMm viewport) {
        this.size = size;
        this.projection = projection;
        this.scale = scale;

        float scaleX = Expressions.width(scale) / (size.getX() / viewport.getWidth());
        float scaleY = Expressions.height(scale) / (size.getY() / viewport.getHeight());
        Expressions.point(scaleX, scaleY);
    }
}
