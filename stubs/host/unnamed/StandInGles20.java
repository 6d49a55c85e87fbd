// Stand-in for the device's GPU on the test classpath (a Robolectric shadow of GLES20, registered in
// robolectric.properties). Robolectric's own shadow fakes only the int[] forms; the program uses the
// IntBuffer forms, so these hand out texture names from a counter and report compile and link OK.
package unnamed;

import android.opengl.GLES20;
import java.nio.IntBuffer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

@Implements(GLES20.class)
public class StandInGles20 extends ShadowGLES20 {
    private static int textureCount;

    @Implementation
    protected static void glGenTextures(int n, IntBuffer textures) {
        for (int i = 0; i < n; i++) {
            textures.put(textures.position() + i, ++textureCount);
        }
    }

    @Implementation
    protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
        // GL_TRUE for every pname, unlike GLES, which returns that parameter.
        params.put(params.position(), GLES20.GL_TRUE);
    }

    @Implementation
    protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
        params.put(params.position(), GLES20.GL_TRUE);
    }
}
