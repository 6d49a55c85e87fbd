/*
 * Bundles a sprite batch, GL renderer, frame presenter, render context and shader program in final
 * public fields set once.
 */
package unnamed;

public final class RenderStep {
    public final SpriteBatch batch;
    public final GlRenderer renderer;
    public final FramePresenter camera;
    public final RenderContext context;
    public final ShaderProgram shader;

    public RenderStep(SpriteBatch batch, GlRenderer renderer, FramePresenter camera, RenderContext context, ShaderProgram shader) {
        this.batch = batch;
        this.renderer = renderer;
        this.camera = camera;
        this.context = context;
        this.shader = shader;
    }

}
