/*
 * A shared renderable that draws nothing, for use wherever a Renderable is required but no output
 * is wanted.
 */
package unnamed;

public final class EmptyRenderable implements Renderable {

    public static final EmptyRenderable INSTANCE = new EmptyRenderable();

    private EmptyRenderable() {
    }

    @Override
    public final void render(SpriteBatch batch) {
    }
}
