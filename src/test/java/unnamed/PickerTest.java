package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
  /**
   * JUnit creates a new instance for each test, so each test starts its own app.
   */
  private final AppRunner app = AppRunner.start();
  private final ObjectList windows = app.activity.windowStack.windowList;

  @Test
  public void aPickedCardGoesOnTheBoardAndIsGreyedForThePlayers() {
    NodeEntry board0 = (NodeEntry) app.activity.optimizer.inputs.entries.get(0);
    NodeEntry board1 = (NodeEntry) app.activity.optimizer.inputs.entries.get(1);
    tapBoardSlot(0);
    awaitWindows(3);
    tapSuit(Suit.HEART);
    tapRank(Rank.ACE);
    awaitWindows(2);
    assertSame(Card.ACE_OF_HEARTS, board0.bounds);
    assertSame(app.activity.optimizer, board0.owner);

    NodeEntry hole = (NodeEntry) ((NodeList) app.activity.optimizer.pending.get(0)).entries.get(0);
    // The first player's first slot, half an item below the dead-card line and moved by the list's
    // drag offset.
    tap(Dimensions.OFFSET_X, slotY(2) - 0.5F * Dimensions.ITEM_HEIGHT + CardWidget.dragOffset);
    awaitWindows(3);
    tapSuit(Suit.HEART);
    // The board holds the ace of hearts: its cell is greyed and the tap picks nothing.
    tapRank(Rank.ACE);
    // The picker is modal: the board slot beneath it is not reached.
    tapBoardSlot(1);
    tapRank(Rank.KING);
    awaitWindows(2);
    assertSame(Card.KING_OF_HEARTS, hole.bounds);
    // The tap on the board slot under the picker left it empty.
    assertNull(board1.bounds);
  }

  @Test
  public void noCardEmptiesTheSlotAndBackLeavesItAsItWas() {
    NodeEntry board2 = (NodeEntry) app.activity.optimizer.inputs.entries.get(2);
    Card clubs7 = Card.of(Rank.RANK_7, Suit.CLUB);
    tapBoardSlot(2);
    tapSuit(Suit.CLUB);
    tapRank(Rank.RANK_7);
    awaitWindows(2);
    assertSame(clubs7, board2.bounds);

    tapBoardSlot(2);
    awaitWindows(3);
    tapSuit(Suit.SPADE);
    app.press(KeyEvent.KEYCODE_BACK);
    awaitWindows(2);
    assertSame(clubs7, board2.bounds);

    tapBoardSlot(2);
    awaitWindows(3);
    // Column 4 of the third line lies past the four lowest ranks: the "no card" cell.
    tap(2 * Dimensions.ITEM_WIDTH, 0.09F - 2 * Dimensions.ITEM_HEIGHT);
    awaitWindows(2);
    assertNull(board2.bounds);
  }

  private void awaitWindows(int n) {
    app.await(() -> windows.size == n);
  }

  private void tapBoardSlot(int i) {
    tap(Dimensions.OFFSET_X + i * Dimensions.ITEM_WIDTH, slotY(1));
  }

  /** Centre line of the board (1) or the dead cards (2) under their headers; the players' rows follow them. */
  private static float slotY(int row) {
    // Page top in width units: half the height-to-width ratio.
    float top = AppRunner.HEIGHT / (float) AppRunner.WIDTH / 2;
    return top - 2.0F * Sprites.boardHeader.bounds.getHeight() - Sprites.widgetBackground.bounds.getHeight() * 0.5F
        - (row - 1) * (2.0F * Sprites.deadCardsHeader.bounds.getHeight() + Dimensions.ITEM_HEIGHT);
  }

  private void tapSuit(Suit suit) {
    // Four suit buttons, 1.1 button widths apart; ordinals 0 to 3 map to -1.5 to 1.5, centred on x
    // = 0.
    tap((suit.ordinal() - 1.5F) * 1.1F * Sprites.suitButton.bounds.getWidth(), 0.33F);
  }

  /** The picker's grid: ace to jack on the first line, ten to six on the second, the rest on the third. */
  private void tapRank(Rank rank) {
    int r = rank.ordinal();
    int line = r < 4 ? 0 : r < 9 ? 1 : 2;
    int column = r < 4 ? r : r < 9 ? r - 4 : r - 9;
    tap((column - 2) * Dimensions.ITEM_WIDTH, 0.09F - line * Dimensions.ITEM_HEIGHT);
  }

  /** Taps a page position: the shorter side spans 1, centred on the origin, y up. */
  private void tap(float x, float y) {
    // Same page-to-pixel mapping as InputTest.touch.
    app.tap(AppRunner.WIDTH / 2F + x * AppRunner.WIDTH, AppRunner.HEIGHT / 2F - y * AppRunner.WIDTH);
  }
}
