package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.PixelFormat;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.ViewGroup;

import javax.microedition.khronos.egl.StandInEgl;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * Starts MainActivity under Robolectric and plays the device's part: the surface arrives with a
 * portrait size, the activity resumes and gets the window focus; the main loop then runs on its
 * own thread. Touches and keys go in through the GameSurfaceView, as on a device.
 */
final class AppRunner {
  static final int WIDTH = 480;
  static final int HEIGHT = 800;

  final ActivityController<MainActivity> controller;
  final MainActivity activity;
  final GameSurfaceView surfaceView;
  private final SurfaceHolder holder;

  private AppRunner() {
    // setup() runs the lifecycle through resume and visible. The surface and window focus are
    // supplied by hand afterwards.
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    surfaceView = findSurfaceView();
    holder = surfaceView.getHolder();
    // Robolectric's SurfaceView produces no surface on its own, so its callbacks are fired here.
    surfaceArrives();
    activity.onWindowFocusChanged(true);
    awaitFrames(2);
  }

  /** The app started last; pausing it parks its main loop, whose frames would count here too. */
  private static AppRunner last;

  /** Starts the app and waits until the main screen is up and drawing. */
  static AppRunner start() {
    // Every app's frames add to the same swap count, so the previous app must be paused first.
    if (last != null && !last.activity.isDestroyed()) {
      last.controller.pause();
    }
    AppRunner app = new AppRunner();
    last = app;
    // Two windows on the stack is the sign that the main screen is up.
    app.await(() -> app.activity.windowStack != null && app.activity.windowStack.windowList.size == 2);
    app.awaitFrames(1);
    return app;
  }

  private GameSurfaceView findSurfaceView() {
    // The game view is the first child of the first child of the content view.
    ViewGroup frame = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    return (GameSurfaceView) frame.getChildAt(0);
  }

  void surfaceArrives() {
    ShadowSurfaceView.FakeSurfaceHolder fake = (ShadowSurfaceView.FakeSurfaceHolder) holder;
    // Each callback gets surfaceCreated, then surfaceChanged, in that order as on a device.
    // Calling this again simulates a new surface.
    for (SurfaceHolder.Callback callback : fake.getCallbacks()) {
      callback.surfaceCreated(holder);
      // 480 wide by 800 high is portrait.
      callback.surfaceChanged(holder, PixelFormat.RGB_888, WIDTH, HEIGHT);
    }
  }

  /** Waits until the main loop has swapped at least n more frames. */
  void awaitFrames(int n) {
    // The target counts from now, so frames swapped earlier do not count.
    int target = StandInEgl.INSTANCE.swapCount + n;
    await(() -> {
      activity.notifier.notifyWaiters();
      return StandInEgl.INSTANCE.swapCount >= target;
    });
  }

  void await(java.util.function.BooleanSupplier condition) {
    // Gives up after 20 seconds with an AssertionError.
    long end = System.currentTimeMillis() + 20000;
    while (!condition.getAsBoolean()) {
      if (System.currentTimeMillis() > end) {
        throw new AssertionError("timed out waiting for the app");
      }
      // Idles the main looper each round so that work posted to the main thread runs while
      // waiting.
      shadowOf(Looper.getMainLooper()).idle();
      SystemClock.sleep(5);
    }
    // One last idle so that work posted by the final step also runs.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** A tap at a pixel position of the surface (y down, as Android reports it). */
  void tap(float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Up comes 50 ms after down at the same point, so it reads as a tap rather than a drag.
    surfaceView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
    surfaceView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    awaitFrames(2);
  }

  /** A key press and release. */
  void press(int keyCode) {
    surfaceView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
    surfaceView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
    awaitFrames(2);
  }
}
