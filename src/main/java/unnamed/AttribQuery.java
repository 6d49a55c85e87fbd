/*
 * Reads one EGL config attribute as text, giving "?" when the query fails; GlThread also reads the
 * shared one-element array directly.
 */
package unnamed;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public final class AttribQuery  {

public final int[] attribValue = new int[1];

public String queryAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute) {
	if (egl.eglGetConfigAttrib(display, config, attribute, attribValue)) {
		return Integer.toString(attribValue[0]);
	} else {
		return "?";
	}
}

}
