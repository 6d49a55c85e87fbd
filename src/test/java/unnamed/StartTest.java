package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Test
  public void startsDrawsTheMainScreenOverTheWaitDialogAndSurvivesPauseResume() {
    AppRunner app = AppRunner.start();
    ObjectList windows = app.activity.windowStack.windowList;
    // Index 0 holds the wait dialog, under the main screen at index 1.
    assertEquals(2, windows.size);
    assertTrue(windows.getElement(0) instanceof WaitDialog);
    assertTrue(windows.getElement(1) instanceof BackScreen);
    // Nothing of the wait dialog shows through the main screen: it draws nothing, not even into no batch.
    ((WaitDialog) windows.getElement(0)).getViewRouter().render(null);

    app.controller.pause();
    app.controller.resume();
    // Give a surface back and let frames run; the stack must still hold just the two windows.
    app.surfaceArrives();
    app.awaitFrames(3);
    assertEquals(2, windows.size);
  }
}
