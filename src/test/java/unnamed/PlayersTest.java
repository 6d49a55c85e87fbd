package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;

import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The toolbar and the player rows, tapped where the layout code puts them. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
  /** Scene height; the width (the shorter side) is 1 and the origin is the centre, y up. */
  private static final float H = (float) AppRunner.HEIGHT / AppRunner.WIDTH;
  /**
   * Button indices, each one item width further right in toolbar().
   */
  private static final int CLEAR = 0;
  private static final int ADD = 1;
  private static final int TOGGLE = 2;
  /** Lower edge of the board's slots, where the list starts while the dead cards are hidden. */
  private static final float BOARD_END = H / 2 - 2 * Sprites.boardHeader.bounds.getHeight()
      - Sprites.widgetBackground.bounds.getHeight() / 2 - Dimensions.ITEM_HEIGHT / 2;

  @Test
  public void addRemoveAndClear() {
    AppRunner app = AppRunner.start();
    Optimizer optimizer = app.activity.optimizer;
    List players = optimizer.pending;
    assertEquals(2, players.size());
    toolbar(app, ADD);
    assertEquals(3, players.size());
    Object second = players.get(1);
    Object third = players.get(2);
    entry((NodeList) third, 0).bounds = TestCards.card("SA");

    closeRow(app, 1);
    assertEquals(2, players.size());
    assertFalse(players.contains(second));
    // The third row moved up into the second place.
    closeRow(app, 1);
    assertEquals(1, players.size());
    assertFalse(players.contains(third));

    entry(optimizer.inputs, 0).bounds = TestCards.card("HA");
    entry(optimizer.outputs, 0).bounds = TestCards.card("DA");
    entry((NodeList) players.get(0), 0).bounds = TestCards.card("CA");
    toolbar(app, CLEAR);
    // Clear brings back two players and empties the board, the dead cards and every hole card.
    assertEquals(2, players.size());
    assertNull(entry(optimizer.inputs, 0).bounds);
    assertNull(entry(optimizer.outputs, 0).bounds);
    for (Object player : players) {
      assertNull(entry((NodeList) player, 0).bounds);
    }
  }

  @Test
  public void addStopsAt21HidingTheDeadRowClearsItAndTheListDrags() {
    AppRunner app = AppRunner.start();
    Optimizer optimizer = app.activity.optimizer;
    // The dead-card row starts shown; hiding it clears it.
    entry(optimizer.outputs, 2).bounds = TestCards.card("SK");
    toolbar(app, TOGGLE);
    assertNull(entry(optimizer.outputs, 2).bounds);
    toolbar(app, TOGGLE);

    // Twenty adds from two players would make 22; the count stops at 21, so the last add does
    // nothing.
    for (int i = 2; i < 22; i++) {
      toolbar(app, ADD);
    }
    assertEquals(21, optimizer.pending.size());

    // Drags the list up by three rows in three steps, then removes the row now shown first.
    Object fourth = optimizer.pending.get(3);
    long now = SystemClock.uptimeMillis();
    float y = py(-0.3F);
    app.surfaceView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px(0.2F), y, 0));
    for (int step = 1; step <= 3; step++) {
      // Screen y grows downward, so subtracting a row height in pixels moves the pointer up by one
      // row.
      y -= CardWidget.getHeight() * AppRunner.WIDTH;
      // Event times rise by 1 ms per step, keeping the gesture in order.
      app.surfaceView.dispatchTouchEvent(MotionEvent.obtain(now, now + step, MotionEvent.ACTION_MOVE, px(0.2F), y, 0));
    }
    app.surfaceView.dispatchTouchEvent(MotionEvent.obtain(now, now + 4, MotionEvent.ACTION_UP, px(0.2F), y, 0));
    app.awaitFrames(2);
    // After the drag, the first row on screen is the fourth player.
    closeRow(app, 0);
    assertEquals(20, optimizer.pending.size());
    assertFalse(optimizer.pending.contains(fourth));

    // After Clear (the dead cards hidden) the list starts again at its first row, right below the
    // board: its first slot there opens the picker for the first player, whose card "no card" empties.
    toolbar(app, CLEAR);
    NodeEntry first = entry((NodeList) optimizer.pending.get(0), 0);
    NodeEntry second = entry((NodeList) optimizer.pending.get(1), 0);
    first.bounds = TestCards.card("SA");
    second.bounds = TestCards.card("SK");
    app.tap(px(Dimensions.OFFSET_X), py(BOARD_END + CardWidget.dragOffset));
    app.await(() -> app.activity.windowStack.windowList.size == 3);
    app.tap(px(2 * Dimensions.ITEM_WIDTH), py(0.09F - 2 * Dimensions.ITEM_HEIGHT));
    assertNull(first.bounds);
    assertSame(TestCards.card("SK"), second.bounds);
  }

  private static NodeEntry entry(NodeList slots, int i) {
    return (NodeEntry) slots.entries.get(i);
  }

  private static float px(float x) {
    // Page x, centred with the width as 1, to a pixel column.
    return (x + 0.5F) * AppRunner.WIDTH;
  }

  private static float py(float y) {
    // Page y, y up from the centre, to a pixel row counted from the top.
    return (H / 2 - y) * AppRunner.WIDTH;
  }

  /** Toolbar: clear, add and toggle, an item width apart, centred in the bar at the bottom. */
  private static void toolbar(AppRunner app, int button) {
    // -0.48 is the left edge of the first button's span; half a button width reaches its centre.
    float x = -0.48F + Sprites.addButton.bounds.getWidth() / 2 + button * Dimensions.ITEM_WIDTH;
    // The bar is a button height plus 0.04 tall, and the tap lands in its middle.
    app.tap(px(x), py(-H / 2 + (Sprites.addButton.bounds.getHeight() + 0.04F) / 2));
  }

  /** CardWidget's close button in a row; the rows start under the (shown) dead-card row. */
  private static void closeRow(AppRunner app, int row) {
    float top = BOARD_END - 2 * Sprites.deadCardsHeader.bounds.getHeight() - Dimensions.ITEM_HEIGHT;
    // Rows step down by CardWidget.getHeight() from the list top, which is moved by the drag
    // offset; HALF_HEIGHT lifts the tap onto the close button.
    float y = top + CardWidget.dragOffset - row * CardWidget.getHeight() + Dimensions.HALF_HEIGHT;
    // The close button sits SCALED_SIZE to the right of the row's first slot.
    app.tap(px(Dimensions.OFFSET_X + Dimensions.SCALED_SIZE), py(y));
  }
}
