/*
 * Runs the GL thread's side of a handshake with GlSurfaceCallback. The UI thread posts hasSurface
 * and pendingSize under lock, and updateSurface compares them with surfaceReady. When they differ,
 * it either builds an EGL display, config, context and window surface or tears them down. After
 * building, it resets GL state, clears and presents one frame, and calls the host callback's
 * onSuccess; before teardown it calls onFailure. waitForSurface blocks on surfaceAvailableSignal
 * until a surface has been built.
 */
package unnamed;

import android.opengl.EGL14;
import android.opengl.GLES20;
import android.util.Log;

import java.util.concurrent.Semaphore;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

/**
 * Creates and destroys the EGL context on the GL thread as the surface comes and goes.
 */
public final class GlThread {

	// Guards hasSurface, surfaceReady and pendingSize, which the UI thread also writes.
	final Object lock = new Object();
	/**
	 * Holds the EGL state, screen size, callback, render step source and teardown flag used here.
	 */
	private final GlThreadParts host;
	/**
	 * Wanted state, written by the UI thread.
	 */
	boolean hasSurface;
	/**
	 * State last acted on here; a difference from hasSurface means a change is pending.
	 */
	boolean surfaceReady;
	ScreenSize pendingSize;
	/**
	 * Released once per handled change: at the start of setup and at the end of teardown.
	 */
	final Semaphore changeHandledSignal;
	/**
	 * Starts at zero so waitForSurface blocks until the UI thread reports a wanted surface.
	 */
	final Semaphore surfaceAvailableSignal;

	public GlThread(GlThreadParts host) {
		this.host = host;
		this.hasSurface = false;
		this.surfaceReady = false;
		this.changeHandledSignal = new Semaphore(0);
		this.surfaceAvailableSignal = new Semaphore(0);
	}

	/**
	 * Returns true only if a surface is ready after this call; lock is held throughout, so a
	 * further UI-thread notify waits until setup or teardown ends.
	 */
	private boolean updateSurface() {
		synchronized (lock) {
			if (hasSurface != surfaceReady) {
				if (hasSurface) {
					// Released before setup so the waiting UI thread resumes at once instead of
					// waiting for EGL.
					changeHandledSignal.release();

					host.screenSize.setScreenSize(pendingSize);

					// Bring up EGL: display, config, context and window surface.
					EglState eglState = host.eglState;
					// The guard goes 1 to 2 here and 2 to 1 at teardown; GlesApi.swapBuffers
					// checks for 2.
					eglState.stateGuard.expectAndSet(1, 2);
					eglState.egl = (EGL10) eglState.activityRef.get();
					eglState.display = eglState.egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
					if (eglState.display == EGL10.EGL_NO_DISPLAY) {
						eglState.fail("eglGetDisplay() failed");
					}
					if (!eglState.egl.eglInitialize(eglState.display, null)) {
						eglState.fail("eglInitialize() failed");
					}
					EglConfigChooser chooser = eglState.renderer;
					EGL10 egl = eglState.egl;
					EGLDisplay display = eglState.display;
					// Writes up to 100 matches into configs; only the first is used, and zero
					// matches is fatal.
					egl.eglChooseConfig(display, chooser.configSpec, chooser.configs, 100, chooser.numConfigs);
					if (chooser.numConfigs[0] == 0) {
						throw new AssertionError("No GL config matching required attributes found.");
					}
					EGLConfig config = chooser.configs[0];
					StringBuilder message = new StringBuilder("Chose GL config: ");
					AttribQuery query = chooser.attribQuery;
					// Builds a log line of the chosen attributes, each "?" where the query fails;
					// e.g. four 8-bit channels print RGBA=8888.
					StringBuilder attribs = new StringBuilder("RGBA=")
							.append(query.queryAttrib(egl, display, config, EGL10.EGL_RED_SIZE))
							.append(query.queryAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE))
							.append(query.queryAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE))
							.append(query.queryAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE))
							.append(" B=").append(query.queryAttrib(egl, display, config, EGL10.EGL_BUFFER_SIZE))
							.append(" C=");
					String caveat;
					// Caveat is queried directly so its code can be printed by name; a failed
					// query maps to -1 and so to "?".
					switch (egl.eglGetConfigAttrib(display, config, EGL10.EGL_CONFIG_CAVEAT, query.attribValue)
							? query.attribValue[0] : -1) {
						case EGL10.EGL_NONE:
							caveat = "EGL_NONE";
							break;
						case EGL10.EGL_SLOW_CONFIG:
							caveat = "EGL_SLOW_CONFIG";
							break;
						case EGL10.EGL_NON_CONFORMANT_CONFIG:
							caveat = "EGL_NON_CONFORMANT_CONFIG";
							break;
						default:
							caveat = "?";
							break;
					}
					Log.v("LOG", message.append(attribs.append(caveat)
							.append(" I=").append(query.queryAttrib(egl, display, config, EGL10.EGL_CONFIG_ID))
							.append(" D=").append(query.queryAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE))
							.append(" L=").append(query.queryAttrib(egl, display, config, EGL10.EGL_LEVEL))
							.append(" W=").append(query.queryAttrib(egl, display, config, EGL10.EGL_MAX_PBUFFER_WIDTH))
							.append(" H=").append(query.queryAttrib(egl, display, config, EGL10.EGL_MAX_PBUFFER_HEIGHT))
							.append(" P=").append(query.queryAttrib(egl, display, config, EGL10.EGL_MAX_PBUFFER_PIXELS))
							.append(" N=").append(query.queryAttrib(egl, display, config, EGL10.EGL_NATIVE_RENDERABLE))
							.append(" V=").append(query.queryAttrib(egl, display, config, EGL10.EGL_NATIVE_VISUAL_ID))
							.append(" T=").append(query.queryAttrib(egl, display, config, EGL10.EGL_NATIVE_VISUAL_TYPE))
							.append(" S=").append(query.queryAttrib(egl, display, config, EGL10.EGL_SURFACE_TYPE))
							.toString()).toString());
					eglState.config = config;
					// Requests an OpenGL ES 2 context, matching the ES2 bit in the config spec.
					int[] contextAttribs = {EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE};
					eglState.context = eglState.egl.eglCreateContext(eglState.display, eglState.config,
							EGL10.EGL_NO_CONTEXT, contextAttribs);
					if (eglState.context == null) {
						eglState.fail("eglCreateContext() failed with null return");
					}
					if (eglState.context == EGL10.EGL_NO_CONTEXT) {
						eglState.fail("eglCreateContext() failed with EGL_NO_CONTEXT");
					}
					eglState.surface = eglState.egl.eglCreateWindowSurface(eglState.display, eglState.config,
							eglState.holder, null);
					if (eglState.surface == null) {
						eglState.fail("eglCreateWindowSurface() failed with null");
					}
					if (eglState.surface == EGL10.EGL_NO_SURFACE) {
						eglState.fail("eglCreateWindowSurface() failed with EGL_NO_SURFACE");
					}
					// Binds context and surface to this thread; later GLES20 calls made here go to
					// them.
					if (!eglState.egl.eglMakeCurrent(eglState.display, eglState.surface, eglState.surface,
							eglState.context)) {
						eglState.fail("eglMakeCurrent() failed");
					}

					// Restore GL state and resources in the new context, then show a cleared frame.
					{
						// A new unshared context starts with default GL state, so dither,
						// viewport, clear colour, texture unit, blending and shader setup are
						// redone.
						RenderStep worker = (RenderStep)host.assets.get();
						GlRenderer initializer = worker.renderer;
						initializer.gl.enable(GLES20.GL_DITHER);
						ScreenSize size = initializer.sceneRenderer.size;
						initializer.gl.viewport(size.getWidth(), size.getHeight());
						RgbaColor color = initializer.viewport;
						initializer.gl.clearColor(color.red, color.green, color.blue, color.alpha);
						initializer.gl.activeTexture();
						initializer.gl.blendFunc();
						initializer.gl.enable(GLES20.GL_BLEND);
						worker.context.bindOtherAtlases(null);
						worker.context.requests.textureBinder.value = -1;
						worker.shader.init();
						FramePresenter sceneRenderer = worker.camera;
						// No scene is kept to redraw: the new surface shows the clear colour until the
						// loop draws its next frame.
						initializer.gl.clear();
						sceneRenderer.finishFrame();
					}
					// Started only after the context is current and a cleared frame is shown.
					host.callback.onSuccess();
				} else {
					// Runs before the EGL objects are destroyed, while the context is still
					// current.
					host.callback.onFailure();
					EglState eglState = host.eglState;
					eglState.stateGuard.expectAndSet(2, 1);
					// Unbinds first so the surface and context are not current when they are
					// destroyed.
					eglState.egl.eglMakeCurrent(eglState.display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE,
							EGL10.EGL_NO_CONTEXT);
					eglState.egl.eglDestroySurface(eglState.display, eglState.surface);
					eglState.egl.eglDestroyContext(eglState.display, eglState.context);
					eglState.egl.eglTerminate(eglState.display);
					host.batchHolder.setValue(true);
					changeHandledSignal.release();
				}
				// Records the handled state; without this, the same change would be redone on
				// every call.
				surfaceReady = hasSurface;
			}
			return surfaceReady;
		}
	}

	public void waitForSurface() {
		// Each wake-up rechecks, because a permit can outlive its change, e.g. a surface wanted
		// and then lost before this thread runs.
		for (boolean created = false; !created; ) {
			created = updateSurface();
			if (!created) {
				Lists.acquireUninterruptibly(surfaceAvailableSignal);
			}
		}
	}

}
