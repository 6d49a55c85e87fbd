/*
 * Keeps three flags (activity resumed, surface valid, view visible) under its own lock and pushes
 * their conjunction to GlThread from the lifecycle, visibility and surface callbacks. notifyState
 * writes the wanted state and size under the GL thread's lock and releases surfaceAvailableSignal
 * when a surface is wanted. It then blocks on changeHandledSignal until the GL thread has reacted.
 * A surface change is first handled as a destroy, then ignored if the configuration orientation
 * contradicts the requested one.
 */
package unnamed;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.util.Log;
import android.view.SurfaceHolder;

/**
 * Tracks whether the GL surface is usable and hands that state to the GL thread.
 */
public final class GlSurfaceCallback extends StartupTask implements SurfaceHolder.Callback, BooleanListener {

// The fields below are guarded by lock.

private final GlThread glThread;
private final ActivityContext context;
private final Logger logger;
private final Object lock;

private ScreenSize size;
private boolean resumed;
private boolean surfaceValid;
private boolean visible;

public GlSurfaceCallback(GlThread glThread, ActivityContext context, Logger logger) {
	this.glThread = glThread;
	this.context = context;
	this.logger = logger;
	this.lock = new Object();
}

private void notifyState() {
	// A surface is wanted only while all three flags are true; for example, resumed and visible
	// with a destroyed surface gives false.
	boolean hasSurface = resumed && surfaceValid && visible;
	boolean changed;
	ScreenSize realSize = size;
	// Hand the new state to the GL thread and wait until it has acted on it.
	synchronized (glThread.lock) {
		// Compared with surfaceReady, the state the GL thread last acted on, so a repeated call
		// with the same outcome neither signals nor blocks.
		if (glThread.surfaceReady != hasSurface) {
			glThread.hasSurface = hasSurface;
			glThread.pendingSize = realSize;
			if (glThread.hasSurface) {
				// Wakes a GL thread blocked in waitForSurface().
				glThread.surfaceAvailableSignal.release();
			}
			changed = true;
		} else {
			changed = false;
		}
	}
	if (changed) {
		// GlThread releases this at the start of setup but only after eglTerminate on teardown, so
		// this returns before setup finishes and after teardown completes.
		Lists.acquireUninterruptibly(glThread.changeHandledSignal);
	}
}

@Override
public void onStateChanged(boolean visible) {
	synchronized (lock) {
		this.visible = visible;
		// Only turning visible pushes state; turning invisible takes effect at the next resume,
		// pause or surface callback.
		if (this.visible) notifyState();
	}
}

@Override
public void onResume() {
	synchronized (lock) {
		resumed = true;
		notifyState();
	}
}

@Override
public void onPause() {
	synchronized (lock) {
		resumed = false;
		notifyState();
	}
}

@Override
public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	synchronized (lock) {
		// Any earlier surface is dropped first, so the GL thread tears down before a resized
		// surface is taken up; if the orientation check fails, the surface stays invalid.
		surfaceDestroyed(null);

		boolean wrongOrientation;
		{
			ActivityContext ctx = context;
			int requestedOrientation = ctx.activity.getRequestedOrientation();
			int actualOrientation = ctx.resources.getConfiguration().orientation;
			// E.g. landscape requested while the configuration still reports portrait: the surface
			// is not marked valid.
			wrongOrientation =
					(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
							&& actualOrientation == Configuration.ORIENTATION_PORTRAIT) ||
					(requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
							&& actualOrientation == Configuration.ORIENTATION_LANDSCAPE);
		}
		if (wrongOrientation) {
			Log.v("LOG", "surfaceChanged() ignored as screen orientation is wrong");
		} else {
			// The name is used only in the log line below.
			String maybePixelFormat; {
				switch (format) {
					case PixelFormat.A_8 : maybePixelFormat = "A_8"; break;
					case PixelFormat.L_8 : maybePixelFormat = "L_8"; break;
					case PixelFormat.JPEG : maybePixelFormat = "JPEG"; break;
					case PixelFormat.RGBA_8888 : maybePixelFormat = "RGBA_8888"; break;
					case PixelFormat.OPAQUE : maybePixelFormat = "OPAQUE"; break;
					case PixelFormat.RGBX_8888 : maybePixelFormat = "RGBX_8888"; break;
					case PixelFormat.RGB_888 : maybePixelFormat = "RGB_888"; break;
					case PixelFormat.RGB_565 : maybePixelFormat = "RGB_565"; break;
					case PixelFormat.TRANSLUCENT : maybePixelFormat = "TRANSLUCENT"; break;
					case PixelFormat.TRANSPARENT : maybePixelFormat = "TRANSPARENT"; break;
					case PixelFormat.UNKNOWN : maybePixelFormat = "UNKNOWN"; break;
					case PixelFormat.YCbCr_420_SP : maybePixelFormat = "YCbCr_420_SP"; break;
					case PixelFormat.YCbCr_422_SP : maybePixelFormat = "YCbCr_422_SP"; break;
					default : maybePixelFormat = "Invalid PixelFormat = " + format;
				}
			}
			Log.v("LOG", "Found GL surface: " + width + "x" + height + " pixelFormat: " + maybePixelFormat);
			// Size is stored before notifyState so it is passed on as pendingSize.
			size = new ScreenSize(width, height);
			surfaceValid = true;
			notifyState();
		}
	}
}

/**
 * Nothing is done here; validity comes only from surfaceChanged.
 */
@Override
public void surfaceCreated(SurfaceHolder holder) {
}

@Override
public void surfaceDestroyed(SurfaceHolder holder) {
	synchronized (lock) {
		// Also called from surfaceChanged with a null holder, which is why the holder is not used.
		surfaceValid = false;
		notifyState();
	}
}

}
