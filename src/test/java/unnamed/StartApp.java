package unnamed;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Not a test: the README's start command. Starts the app under Robolectric, lets the main loop run
 * with the app's log on stdout, then presses back.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void run() {
    // Set before start so the app's startup log lines also reach stdout.
    ShadowLog.stream = System.out;
    AppRunner app = AppRunner.start();
    app.awaitFrames(30);
    System.out.println("Started: windows " + app.activity.windowStack.windowList.size + ", frames drawn "
        + javax.microedition.khronos.egl.StandInEgl.INSTANCE.swapCount);
    app.press(KeyEvent.KEYCODE_BACK);
    System.out.println("Back pressed: finishing = " + app.activity.isFinishing());
  }
}
