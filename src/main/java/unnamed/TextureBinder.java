/*
 * Remembers the last texture id it bound and skips the GL call when asked for the same id again.
 * Starting at -1 means the first real id is always bound.
 */
package unnamed;

public final class TextureBinder {

    private final GlApi gl;

    public int value = -1;

    public TextureBinder(GlApi gl) {
        this.gl = gl;
    }

    public final void setValue(int value) {
        if (this.value != value) {
            gl.bindTexture(value);
            this.value = value;
        }
    }
}
