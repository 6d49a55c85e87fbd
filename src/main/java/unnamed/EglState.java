/*
 * Mutable holder for the EGL objects of one rendering surface, along with a StateGuard for setup
 * stages and the surface holder, config chooser and assets it works with. The EGL fields are
 * public and start null until other code assigns them.
 */
package unnamed;

import android.util.Log;
import android.view.SurfaceHolder;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class EglState {
  public EGL10 egl;
  public EGLDisplay display;
  public EGLConfig config;
  public EGLSurface surface;
  public EGLContext context;
  public final StateGuard stateGuard = new StateGuard();
  public final SurfaceHolder holder;
  public final EglConfigChooser renderer;
  public final Assets activityRef;
  private Logger logger;

  public EglState(Assets activityRef,
      SurfaceHolder holder,
      EglConfigChooser renderer,
      Logger logger
  ) {
    this.holder = holder;
    this.renderer = renderer;
    this.activityRef = activityRef;
    this.logger = logger;
  }

  /**
   * Appends the readable name of EGL's current error, logs it at verbose level and always throws,
   * so callers never continue past a failure; egl must be set first.
   */
  public final void fail(String subject) {
    String message = subject + ", eglError = " + EglErrorChecker.errorName(egl.eglGetError());
    Log.v("LOG", message);
    throw new RuntimeException(message);
  }
}
