/*
 * Places an image at a fixed x and y, taking the other two corner values from the first and second
 * curves of the scene projection.
 */
package unnamed;

public final class RenderableFactory {

    public final ScreenScene config;

    public RenderableFactory(ScreenScene screenScene) {
        this.config = screenScene;
    }

    public final Renderable createRenderable(RawImage rawImage, float x, float y) {
        Vec4Source vec4Source = this.config.projection;
        return Lists.newPlacement(rawImage, Expressions.fromCorners(vec4Source.getFirstCurve(), vec4Source.getSecondCurve(), Expressions.ofFloat(x), Expressions.ofFloat(y)));
    }
}
