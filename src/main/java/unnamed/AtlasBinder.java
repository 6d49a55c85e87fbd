package unnamed;

import android.opengl.GLES20;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.util.Arrays;

/**
 * Loads the registered texture files into GL textures; a surface's texture id is kept at its index,
 * -1 until loaded.
 */
public final class AtlasBinder {
    private final GlApi gl;
    private final FileOpener files;
    private final TextureRegistry registry;

    public final TextureBinder textureBinder;
    public final int[] textureIds;

    public AtlasBinder(GlApi gl, FileOpener files, TextureRegistry registry, TextureBinder textureBinder) {
        this.gl = gl;
        this.files = files;
        this.registry = registry;
        this.textureBinder = textureBinder;
        // One slot per registered surface, so surface ids must run from 0 to size-1.
        this.textureIds = new int[registry.surfaces.size()];
        Arrays.fill(this.textureIds, -1);
    }

    /**
     * Loads the surface of the given id unless it is loaded already.
     */
    public final void load(int id) {
        // An id outside that range throws ArrayIndexOutOfBoundsException.
        if (this.textureIds[id] == -1) {
            bind(this.registry.surfaces.get(id));
        }
    }

    /**
     * Decodes the surface's file and uploads it as a new texture, which is left bound; the texture
     * binder's cached id is not updated.
     */
    public final void bind(FrameSurface surface) {
        PngReader png;
        InputStream stream = null;
        try {
            stream = this.files.open(surface.fileName);
            png = PngReader.read(stream);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + surface, e);
        } finally {
            // The stream is closed whether decoding worked or failed.
            Closeables.close(stream);
        }

        GlApi gl = this.gl;
        Buffer ids = gl.intBuffer;
        // Resets the shared buffer before it takes the new texture name, which is read back from
        // index 0.
        ids.clear();
        gl.genTextures(gl.intBuffer);
        int textureId = gl.intBuffer.get(0);
        gl.bindTexture(textureId);
        // These parameters apply to the texture bound just above.
        gl.texParameteri(GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        gl.texParameteri(GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        gl.texParameteri(GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        gl.texParameteri(GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        gl.texImage2D(png.header.width, png.header.height, png.pixels);
        // Recorded only after the upload, so a failed decode leaves the slot at -1 and load tries
        // again.
        this.textureIds[surface.id] = textureId;
    }
}
