// Stand-in for the device's EGL on the test classpath: there is no GPU here. Every call succeeds;
// a config keeps the attributes it was chosen with, the current display, surface and context are
// tracked, and swapped frames are counted.
package javax.microedition.khronos.egl;

import java.util.HashMap;
import java.util.Map;

/**
 * Each config reports back exactly the attribute values it was chosen with, with EGL_DONT_CARE
 * kept as 0, whereas real EGL may return a config with larger sizes than were asked for.
 */
public final class StandInEgl implements EGL10 {
    public static final StandInEgl INSTANCE = new StandInEgl();

    /** Frames swapped to a window surface so far. */
    public volatile int swapCount;

    private EGLDisplay currentDisplay = EGL_NO_DISPLAY;
    private EGLSurface currentSurface = EGL_NO_SURFACE;
    private EGLContext currentContext = EGL_NO_CONTEXT;
    private final EGLDisplay display = new EGLDisplay() { };

    private static final class Config extends EGLConfig {
        final Map<Integer, Integer> attributes = new HashMap<>();
    }

    public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] count) {
        Config config = new Config();
        for (int i = 0; attribs != null && i + 1 < attribs.length && attribs[i] != EGL_NONE; i += 2) {
            config.attributes.put(attribs[i], attribs[i + 1] == EGL_DONT_CARE ? 0 : attribs[i + 1]);
        }
        if (configs != null && size > 0) {
            configs[0] = config;
        }
        // The count is always 1, even when configs is null, whereas a real eglChooseConfig can
        // report zero matches or several.
        count[0] = 1;
        return true;
    }

    public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
        Integer v = config instanceof Config ? ((Config) config).attributes.get(attribute) : null;
        value[0] = attribute == EGL_CONFIG_CAVEAT ? EGL_NONE : v == null ? 0 : v;
        return true;
    }

    public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] count) {
        return eglChooseConfig(display, null, configs, size, count);
    }

    public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) {
        return new EGLContext() { };
    }

    public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) {
        return new EGLSurface() { };
    }

    public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) {
        return new EGLSurface() { };
    }

    public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attribs) {
        return new EGLSurface() { };
    }

    public synchronized boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
        currentDisplay = display;
        currentSurface = draw;
        currentContext = context;
        return true;
    }

    public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
        swapCount++;
        return true;
    }

    public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) { return true; }
    public boolean eglDestroyContext(EGLDisplay display, EGLContext context) { return true; }
    public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) { return true; }
    public synchronized EGLContext eglGetCurrentContext() { return currentContext; }
    public synchronized EGLDisplay eglGetCurrentDisplay() { return currentDisplay; }
    public synchronized EGLSurface eglGetCurrentSurface(int which) { return currentSurface; }
    public EGLDisplay eglGetDisplay(Object nativeDisplay) { return display; }
    public int eglGetError() { return EGL_SUCCESS; }

    public boolean eglInitialize(EGLDisplay display, int[] version) {
        if (version != null && version.length >= 2) {
            version[0] = 1;
            version[1] = 0;
        }
        return true;
    }

    public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) { return true; }
    /**
     * This gives an empty string for every name, whereas real EGL returns vendor, version and
     * extension text.
     */
    public String eglQueryString(EGLDisplay display, int name) { return ""; }
    public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) { return true; }
    public boolean eglReleaseThread() { return true; }
    public boolean eglTerminate(EGLDisplay display) { return true; }
    public boolean eglWaitGL() { return true; }
    public boolean eglWaitNative(int engine, Object bindTarget) { return true; }
}
