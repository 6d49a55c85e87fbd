/*
 * Renders each stored screen through its view router, in list order. Every element has to be a
 * ScreenSpec, or the cast throws ClassCastException.
 */
package unnamed;

public final class RenderableList implements Renderable {

    private final ObjectList renderables;

    public RenderableList(ObjectList renderables) {
        this.renderables = renderables;
    }

    @Override
    public final void render(SpriteBatch batch) {
        for (int i = 0; i < this.renderables.size; ++i) {
            ScreenSpec renderable = (ScreenSpec) this.renderables.getElement(i);
            renderable.getViewRouter().render(batch);
        }
    }
}
