/*
 * Bundles what a frame needs for drawing: the texture registry, the atlas binder, the viewport
 * settings, the sprite batch, and the panel's sprite, which is read once at construction.
 */
package unnamed;

public final class RenderContext {

    private final TextureRegistry registry;

    public final AtlasBinder requests;
    public final ViewportConfig textures;
    public final SpriteBatch batch;
    public final RawImage sprite;

    public RenderContext(TextureRegistry registry, AtlasBinder requests, Panel panel, ViewportConfig textures, SpriteBatch batch) {
        this.registry = registry;
        this.requests = requests;
        this.textures = textures;
        this.batch = batch;
        this.sprite = panel.sprite;
    }

    /**
     * Asks the binder to bind every registered surface except the given atlas, comparing by
     * identity. Each index is checked against the registry's current size before use, and an index
     * outside it throws IllegalArgumentException.
     */
    public final void bindOtherAtlases(FrameSurface atlas) {
        for (int i = 0; i < this.registry.surfaces.size(); ++i) {
            TextureRegistry registry = this.registry;
            if (i < 0 || registry.surfaces.size() <= i) {
                throw new IllegalArgumentException("Invalid ID, allowed range is: <0, " + (registry.surfaces.size() - 1) + ">");
            }
            FrameSurface surface = registry.surfaces.get(i);
            if (surface != atlas) {
                this.requests.bind(surface);
            }
        }
    }
}
