// Stand-in for javax.microedition.khronos.egl.EGLContext on the test classpath: getEGL() hands out
// the stand-in EGL, since the device's EGL can't be loaded under Robolectric.
package javax.microedition.khronos.egl;

public abstract class EGLContext {
    public static EGL getEGL() {
        return StandInEgl.INSTANCE;
    }
}
