/*
 * Renders its children in insertion order. The no-argument constructor starts from
 * ObjectList.create(16), and add passes each child through Lists.requireNonNull.
 */
package unnamed;

public class RenderGroup implements Renderable {
    private final ObjectList children;

    public RenderGroup() {
        this(ObjectList.create(16));
    }

    public RenderGroup(ObjectList objects) {
        this.children = objects;
    }

    public final void add(Renderable container) {
        this.children.add(Lists.requireNonNull(container));
    }

    @Override
    public final void render(SpriteBatch batch) {
        for (int i = 0; i < this.children.size; ++i) {
            ((Renderable) this.children.getElement(i)).render(batch);
        }
    }
}
