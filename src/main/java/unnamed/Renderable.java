/*
 * One drawing step that writes its output into the given SpriteBatch.
 */
package unnamed;

public interface Renderable {
    void render(SpriteBatch spriteBatch);
}
