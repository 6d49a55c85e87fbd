/*
 * Groups the GL binding, the scene renderer and an RgbaColor in final fields set once by the
 * constructor.
 */
package unnamed;

public final class GlRenderer {
    public final GlApi gl;
    public final ScreenScene sceneRenderer;
    public final RgbaColor viewport;

    public GlRenderer(GlApi gl, ScreenScene sceneRenderer, RgbaColor viewport) {
        this.gl = gl;
        this.sceneRenderer = sceneRenderer;
        this.viewport = viewport;
    }
}
