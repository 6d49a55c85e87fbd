package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InputTest {
  @Test
  public void tapsReachTheSlotUnderThemAndBackGoesToTheTopWindowThenEndsTheApp() {
    AppRunner app = AppRunner.start();
    ObjectList windows = app.activity.windowStack.windowList;
    float x = Dimensions.OFFSET_X;
    // Centre of the board's first slot: the page top, less two board header heights and half the
    // widget background. PickerTest.slotY(1) uses the same formula.
    float y = AppRunner.HEIGHT / (float) AppRunner.WIDTH / 2 - 2.0F * Sprites.boardHeader.bounds.getHeight()
        - Sprites.widgetBackground.bounds.getHeight() * 0.5F;
    touch(app, MotionEvent.ACTION_DOWN, x, y);
    touch(app, MotionEvent.ACTION_UP, x, y);
    // The picker opens as a third window above the two base windows.
    app.await(() -> windows.size == 3 && windows.getElement(2) instanceof CardPicker);
    app.press(KeyEvent.KEYCODE_BACK);
    app.await(() -> windows.size == 2);

    // A drag off the slot is no tap: the slot that took the down gets the move and ignores the up.
    touch(app, MotionEvent.ACTION_DOWN, x, y);
    // One item width to the right takes the pointer off the slot.
    touch(app, MotionEvent.ACTION_MOVE, x + Dimensions.ITEM_WIDTH, y);
    touch(app, MotionEvent.ACTION_UP, x, y);
    // Volume keys are left unhandled, so the system handles them on the music stream.
    assertFalse(app.surfaceView.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
    app.press(KeyEvent.KEYCODE_BACK);
    app.await(app.activity::isFinishing);
    // With no picker open, back finishes the activity and pops no window.
    assertEquals(2, windows.size);
  }

  /** A touch at a page position: the shorter side spans 1, centred on the origin, y up. */
  private static void touch(AppRunner app, int action, float x, float y) {
    long now = SystemClock.uptimeMillis();
    // Both axes are scaled by the width, since the width is the unit; y is flipped because screen
    // y grows downward.
    app.surfaceView.dispatchTouchEvent(MotionEvent.obtain(now, now, action,
        AppRunner.WIDTH / 2F + x * AppRunner.WIDTH, AppRunner.HEIGHT / 2F - y * AppRunner.WIDTH, 0));
  }
}
