/*
 * Checks that the app's two player rows show exactly the win and split shares found by brute
 * force. The test writes hole cards and board cards into the optimizer's slot entries, waits for
 * the exact result, then compares each row with an independent count. count walks every completion
 * of the board through deal, best takes the strongest five of the seven cards by dropping each
 * pair of cards in turn, and value turns a five-card hand into one comparable number. Adding a
 * turn card must change the first row's win share.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OddsAppTest {
  /**
   * The position in the split list is the rank number, two = 0 up to ace = 12; ranks are whole
   * words, so "10" parses through substring(1).
   */
  private static final String RANKS = "2 3 4 5 6 7 8 9 10 J Q K A";
  /**
   * A suit letter's index is the card number's remainder mod 4.
   */
  private static final String SUITS = "SHDC";

  @Test
  public void rowsShowTheExactSharesAndFollowTheBoard() {
    AppRunner app = AppRunner.start();
    Optimizer optimizer = app.activity.optimizer;
    pick(slot(optimizer.pending, 0, 0), "HA");
    pick(slot(optimizer.pending, 0, 1), "SA");
    pick(slot(optimizer.pending, 1, 0), "DK");
    pick(slot(optimizer.pending, 1, 1), "CK");
    for (int i = 0; i < 3; i++) {
      // Board slots 0 to 2 take the flop, one label each.
      pick((NodeEntry) optimizer.inputs.entries.get(i), "C9 D10 HJ".split(" ")[i]);
    }
    float flopWin = assertRowsShow(app, optimizer, "HA SA", "DK CK", "C9 D10 HJ");

    pick((NodeEntry) optimizer.inputs.entries.get(3), "S8");
    // The turn S8 must move the first row's win share by more than 0.001.
    assertNotEquals(flopWin, assertRowsShow(app, optimizer, "HA SA", "DK CK", "C9 D10 HJ S8"), 1e-3F);
  }

  private static NodeEntry slot(List players, int player, int card) {
    return (NodeEntry) ((NodeList) players.get(player)).entries.get(card);
  }

  /** What the card picker does with the card chosen for a slot. */
  private static void pick(NodeEntry slot, String card) {
    // The card is set before the owner is notified, so the notification sees the new card.
    slot.bounds = TestCards.card(card);
    slot.owner.notifyChanged();
  }

  /** Waits for the exact result, checks both rows against the count below; the first win share. */
  private static float assertRowsShow(AppRunner app, Optimizer optimizer, String a, String b, String board) {
    // Frames run before the wait so the changed slots can reach the calculator, and again after so
    // the rows can take the finished result.
    app.awaitFrames(2);
    app.await(() -> optimizer.exact.value());
    app.awaitFrames(2);
    long[] counts = count(a, b, board);
    HistogramHolder first = (HistogramHolder) optimizer.histograms.get(0);
    HistogramHolder second = (HistogramHolder) optimizer.histograms.get(1);
    // A split counts half a deal to each row, hence counts[2] / 2 for both tie shares.
    assertEquals((double) counts[0] / counts[3], first.win.value(), 1e-6);
    assertEquals((double) counts[1] / counts[3], second.win.value(), 1e-6);
    assertEquals(counts[2] / 2.0 / counts[3], first.tie.value(), 1e-6);
    assertEquals(counts[2] / 2.0 / counts[3], second.tie.value(), 1e-6);
    return first.win.value();
  }

  /** Over every completion of the board: wins of a, wins of b, splits, deals. */
  private static long[] count(String a, String b, String board) {
    List<Integer> deck = new ArrayList<>();
    for (int c = 0; c < 52; c++) {
      deck.add(c);
    }
    // removeAll compares by value, so the known cards leave the 52 numbers; a flop with two hands
    // leaves 45.
    deck.removeAll(cards(a + " " + b + " " + board));
    long[] counts = new long[4];
    deal(deck, 0, cards(board), cards(a), cards(b), counts);
    return counts;
  }

  private static void deal(List<Integer> deck, int from, List<Integer> board, List<Integer> a,
      List<Integer> b, long[] counts) {
    if (board.size() == 5) {
      long left = best(a, board);
      long right = best(b, board);
      // Index 0, 1 or 2 records a win for a, a win for b or a split.
      counts[left > right ? 0 : left < right ? 1 : 2]++;
      counts[3]++;
      return;
    }
    // Each card is taken only after the previous one, so every completion is an unordered
    // combination counted once: C(45,2) = 990 deals on the flop, 44 after the turn.
    for (int i = from; i < deck.size(); i++) {
      List<Integer> next = new ArrayList<>(board);
      next.add(deck.get(i));
      deal(deck, i + 1, next, a, b, counts);
    }
  }

  /** Cards as rank * 4 + suit, rank 0 = two. */
  private static List<Integer> cards(String labels) {
    List<Integer> cards = new ArrayList<>();
    List<String> ranks = Arrays.asList(RANKS.split(" "));
    for (String label : labels.trim().split(" +")) {
      // Example: "H10" gives rank 8 and suit 1, so card 33.
      cards.add(ranks.indexOf(label.substring(1)) * 4 + SUITS.indexOf(label.charAt(0)));
    }
    return cards;
  }

  /** The best five of the two hole cards and five board cards. */
  private static long best(List<Integer> hole, List<Integer> board) {
    List<Integer> seven = new ArrayList<>(hole);
    seven.addAll(board);
    long best = 0;
    // The 21 pairs (skip1, skip2) leave each five-card subset once; the higher index is removed
    // first so skip1 still points at the same card.
    for (int skip1 = 0; skip1 < 7; skip1++) {
      for (int skip2 = skip1 + 1; skip2 < 7; skip2++) {
        List<Integer> five = new ArrayList<>(seven);
        five.remove(skip2);
        five.remove(skip1);
        best = Math.max(best, value(five));
      }
    }
    return best;
  }

  /** Category, then ranks by count and height, as base-13 digits. */
  private static long value(List<Integer> five) {
    int[] count = new int[13];
    boolean flush = true;
    for (int c : five) {
      count[c / 4]++;
      // All cards share the first card's suit.
      flush &= c % 4 == five.get(0) % 4;
    }
    List<Integer> order = new ArrayList<>();
    // Ranks ordered by count, then height: a full house KKK22 gives [11, 0].
    for (int n = 4; n > 0; n--) {
      for (int r = 12; r >= 0; r--) {
        if (count[r] == n) {
          order.add(r);
        }
      }
    }
    // Five distinct ranks spanning 4, or the wheel, whose order is [12, 3, 2, 1, 0].
    boolean straight = order.size() == 5 && (order.get(0) - order.get(4) == 4 || order.get(0) == 12 && order.get(1) == 3);
    int top = count[order.get(0)];
    if (straight && order.get(0) == 12 && order.get(1) == 3) {
      // The wheel plays five-high with the ace as -1, so its first digit is 4 and it ranks below a
      // six-high straight (5).
      order = Arrays.asList(3, 2, 1, 0, -1);
    }
    // Three of a kind with only two ranks is a full house; a pair with three ranks is two pair.
    int category = straight && flush ? 8 : top == 4 ? 7 : top == 3 && order.size() == 2 ? 6 : flush ? 5
        : straight ? 4 : top == 3 ? 3 : top == 2 && order.size() == 3 ? 2 : top == 2 ? 1 : 0;
    long value = category;
    for (int i = 0; i < 5; i++) {
      // Category, then five digits rank + 1 in base 14, 0 where fewer ranks exist: aces with K Q J
      // give 1, 13, 12, 11, 10, 0.
      value = value * 14 + (i < order.size() ? order.get(i) + 1 : 0);
    }
    return value;
  }
}
