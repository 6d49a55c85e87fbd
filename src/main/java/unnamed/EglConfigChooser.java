/*
 * Holds the inputs and outputs of an eglChooseConfig() call. The spec asks for an OpenGL ES 2
 * renderable config with 8-bit red, green and blue and no preference for buffer, alpha, depth or
 * stencil size. The 100-slot result array and the one-element count are filled in by GlThread.
 */
package unnamed;

import android.opengl.EGL14;

import java.util.Collection;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;

public final class EglConfigChooser {

/**
 * Capacity matches the 100 passed to eglChooseConfig(); GlThread uses only the first entry.
 */
public final EGLConfig[] configs = new EGLConfig[100];
public final int[] numConfigs = new int[1];
public final int[] configSpec;
public final AttribQuery attribQuery;
public final Logger logger;

public EglConfigChooser(AttribQuery attribQuery, Logger logger) {
	this.attribQuery = attribQuery;
	this.logger = logger;

	// Attribute list for eglChooseConfig(), terminated by EGL_NONE.
	ConfigBuilder builder = CardList.newBuilder();
	builder.add(EGL10.EGL_RENDERABLE_TYPE).add(EGL14.EGL_OPENGL_ES2_BIT);
	builder.add(EGL10.EGL_BUFFER_SIZE).add(EGL10.EGL_DONT_CARE);
	builder.add(EGL10.EGL_RED_SIZE).add(8);
	builder.add(EGL10.EGL_GREEN_SIZE).add(8);
	builder.add(EGL10.EGL_BLUE_SIZE).add(8);
	builder.add(EGL10.EGL_ALPHA_SIZE).add(EGL10.EGL_DONT_CARE);
	builder.add(EGL10.EGL_DEPTH_SIZE).add(EGL10.EGL_DONT_CARE);
	builder.add(EGL10.EGL_STENCIL_SIZE).add(EGL10.EGL_DONT_CARE);
	builder.add(EGL10.EGL_NONE);
	configSpec = Lists.toIntArray((Collection) builder.build());
}

}
