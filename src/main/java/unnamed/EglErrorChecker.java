/*
 * Wraps an EGL10 implementation so that an error check follows every call. The delegate runs
 * first, its pending error is read, and any code other than EGL_SUCCESS throws an AssertionError
 * that names it. Because EGL clears the error when it is read, the wrapper keeps the last code
 * itself and answers eglGetError from that copy instead of asking the delegate again. errorName
 * turns codes into readable names for these messages and for other callers.
 */
package unnamed;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class EglErrorChecker implements EGL10 {
	/**
	 * Every EGL call is forwarded here unchanged; the wrapper only adds checks and alters no
	 * arguments or results.
	 */
	private EGL10 delegate;
	/**
	 * Last code read from the delegate; it differs from EGL_SUCCESS only if the AssertionError
	 * thrown by checkError was caught, since a normal return implies success.
	 */
	private int lastError;
	
	public EglErrorChecker(EGL10 delegate) {
		this.delegate = delegate;
	}
	
	/**
	 * Must run right after each delegate call, before anything else uses EGL on this thread, so
	 * that the code it reads belongs to that call.
	 */
	private void checkError() {
		lastError = delegate.eglGetError();
		if (lastError != EGL10.EGL_SUCCESS) {
			String errorName = errorName(lastError);
			// AssertionError is an Error, so catch blocks for Exception do not stop it.
			throw new AssertionError("EGL method call finished with error: " + errorName);
		}
	}
	
	@Override
	public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int configsSize, int[] num_configs) {
		// Each wrapped method follows this pattern: the delegate's result is kept, checked, and
		// returned only if no error was pending; otherwise the throw discards it.
		boolean result = delegate.eglChooseConfig(display, attribs, configs, configsSize, num_configs);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object native_pixmap) {
		boolean result = delegate.eglCopyBuffers(display, surface, native_pixmap);
		checkError();
		return result;
	}
	
	@Override
	public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share_context, int[] attribs) {
		EGLContext result = delegate.eglCreateContext(display, config, share_context, attribs);
		checkError();
		return result;
	}
	
	@Override
	public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) {
		EGLSurface result = delegate.eglCreatePbufferSurface(display, config, attribs);
		checkError();
		return result;
	}
	
	@Override
	public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object nativePixmap, int[] attribs) {
		EGLSurface result = delegate.eglCreatePixmapSurface(display, config, nativePixmap, attribs);
		checkError();
		return result;
	}
	
	@Override
	public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) {
		EGLSurface result = delegate.eglCreateWindowSurface(display, config, window, attribs);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
		boolean result = delegate.eglDestroyContext(display, context);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
		boolean result = delegate.eglDestroySurface(display, surface);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
		boolean result = delegate.eglGetConfigAttrib(display, config, attribute, value);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int config_size, int[] num_config) {
		boolean result = delegate.eglGetConfigs(display, configs, config_size, num_config);
		checkError();
		return result;
	}
	
	@Override
	public EGLContext eglGetCurrentContext() {
		// Queries are checked too, so any error still pending on the delegate, even one left by a
		// call made outside this wrapper, is raised here.
		EGLContext result = delegate.eglGetCurrentContext();
		checkError();
		return result;
	}
	
	@Override
	public EGLDisplay eglGetCurrentDisplay() {
		EGLDisplay result = delegate.eglGetCurrentDisplay();
		checkError();
		return result;
	}
	
	@Override
	public EGLSurface eglGetCurrentSurface(int readdraw) {
		EGLSurface result = delegate.eglGetCurrentSurface(readdraw);
		checkError();
		return result;
	}
	
	@Override
	public EGLDisplay eglGetDisplay(Object displayOrNull) {
		EGLDisplay result = delegate.eglGetDisplay(displayOrNull);
		checkError();
		return result;
	}
	
	@Override
	public int eglGetError() {
		// Does not call the delegate, whose error checkError has already consumed; it returns the
		// saved code and resets it to EGL_SUCCESS, matching EGL's clear-on-read rule.
		int result = lastError;
		lastError = EGL10.EGL_SUCCESS;
		return result;
	}
	
	@Override
	public boolean eglInitialize(EGLDisplay display, int[] major_minor) {
		boolean result = delegate.eglInitialize(display, major_minor);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
		boolean result = delegate.eglMakeCurrent(display, draw, read, context);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
		boolean result = delegate.eglQueryContext(display, context, attribute, value);
		checkError();
		return result;
	}
	
	@Override
	public String eglQueryString(EGLDisplay display, int name) {
		String result = delegate.eglQueryString(display, name);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
		boolean result = delegate.eglQuerySurface(display, surface, attribute, value);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglReleaseThread() {
		boolean result = delegate.eglReleaseThread();
		checkError();
		return result;
	}
	
	@Override
	public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
		boolean result = delegate.eglSwapBuffers(display, surface);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglTerminate(EGLDisplay display) {
		boolean result = delegate.eglTerminate(display);
		checkError();
		return result;
	}
	
	@Override
	public boolean eglWaitGL() {
		boolean result = delegate.eglWaitGL();
		checkError();
		return result;
	}
	
	@Override
	public boolean eglWaitNative(int engine, Object bindTarget) {
		boolean result = delegate.eglWaitNative(engine, bindTarget);
		checkError();
		return result;
	}
	
	/**
	 * Maps the EGL10 error constants, EGL_SUCCESS included, to their names; it is static, so it
	 * needs no wrapper instance.
	 */
	public static String errorName(int errorCode) {
		String errorName;
		switch(errorCode) {
        case EGL10.EGL_SUCCESS:
            errorName = "EGL_SUCCESS";
            break;
        case EGL10.EGL_NOT_INITIALIZED:
            errorName = "EGL_NOT_INITIALIZED";
            break;
        case EGL10.EGL_BAD_ACCESS:
            errorName = "EGL_BAD_ACCESS";
            break;
        case EGL10.EGL_BAD_ALLOC:
            errorName = "EGL_BAD_ALLOC";
            break;
        case EGL10.EGL_BAD_ATTRIBUTE:
            errorName = "EGL_BAD_ATTRIBUTE";
            break;
        case EGL10.EGL_BAD_CONFIG:
            errorName = "EGL_BAD_CONFIG";
            break;
        case EGL10.EGL_BAD_CONTEXT:
            errorName = "EGL_BAD_CONTEXT";
            break;
        case EGL10.EGL_BAD_CURRENT_SURFACE:
            errorName = "EGL_BAD_CURRENT_SURFACE";
            break;
        case EGL10.EGL_BAD_DISPLAY:
            errorName = "EGL_BAD_DISPLAY";
            break;
        case EGL10.EGL_BAD_MATCH:
            errorName = "EGL_BAD_MATCH";
            break;
        case EGL10.EGL_BAD_NATIVE_PIXMAP:
            errorName = "EGL_BAD_NATIVE_PIXMAP";
            break;
        case EGL10.EGL_BAD_NATIVE_WINDOW:
            errorName = "EGL_BAD_NATIVE_WINDOW";
            break;
        case EGL10.EGL_BAD_PARAMETER:
            errorName = "EGL_BAD_PARAMETER";
            break;
        case EGL10.EGL_BAD_SURFACE:
            errorName = "EGL_BAD_SURFACE";
            break;
        default:
            // Unknown codes fall back to the decimal number; for example, 12345 gives "EGL error
            // number: 12345".
            errorName = "EGL error number: " + Integer.toString(errorCode);
            break;        
        }
		return errorName;
	}
}
