/*
 * Checks the equity code against a plain enumerator. Exact enumeration through EnumerationContext
 * must equal BruteForce's counts, and 200,000 samples from SolverHolder's solver must give each
 * player a pot share within 0.01 of the exact one. The three queries cover a flop with both hands
 * known, a turn with one hand partly known and one unknown, and a full board with two unknown
 * hands.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static unnamed.TestCards.query;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Test;

public class EquityTest {
  private static final CalculatorQuery FLOP_TWO_HANDS = query("SQ S7 C2", "SA SK", "HA DK");
  private static final CalculatorQuery TURN_PARTLY_KNOWN = query("SQ S7 C2 D9", "SA SK", "HA", "");
  private static final CalculatorQuery RIVER_TWO_UNKNOWN = query("SQ S7 C2 D9 H4", "SA SK", "", "");

  private static CardList exact(CalculatorQuery query) throws InterruptedException {
    MoveTicker ticker = new MoveTicker(new ResultHolder(null, null), query, 1L);
    // Each call gets a fresh AtomicBoolean, starting false.
    return new EnumerationContext(query, new AtomicBoolean(), ticker).enumerate();
  }

  /** Pot share: wins plus each k-way split counted as 1/k, over all deals. */
  private static double share(Object entry) {
    WinCounts counts = (WinCounts) entry;
    double share = counts.winCount;
    for (int k = 0; k < counts.splitCounts.size(); k++) {
      // Index k counts (k + 2)-way splits; 3 wins and 2 two-way splits over 10 deals give (3 + 2 /
      // 2) / 10 = 0.4.
      share += (Long) counts.splitCounts.get(k) / (k + 2.0);
    }
    return share / counts.checkedCombinationCount;
  }

  @Test
  public void exactEnumerationMatchesBruteForce() throws InterruptedException {
    for (CalculatorQuery query : new CalculatorQuery[] {
        FLOP_TWO_HANDS, TURN_PARTLY_KNOWN, RIVER_TWO_UNKNOWN}) {
      // Equality covers every player's wins, splits and deal count at once.
      assertEquals(query.toString(), new BruteForce(query).result(), exact(query));
    }
  }

  @Test
  public void samplingLandsNearTheExactShares() throws InterruptedException {
    // The first query is sampled by HoldemEquityCalculator, the full-board one by FullBoardSolver.
    for (CalculatorQuery query : new CalculatorQuery[] {FLOP_TWO_HANDS, RIVER_TWO_UNKNOWN}) {
      CardList exact = exact(query);
      CardList sampled = new SolverHolder(query).solver.solve(200_000);
      for (int i = 0; i < exact.size(); i++) {
        assertEquals(query + " player " + i, share(exact.get(i)), share(sampled.get(i)), 0.01);
      }
    }
  }

  /**
   * Deals every completion with plain nested choices (board first, then each player in turn) and
   * counts wins and k-way splits per player.
   */
  private static final class BruteForce {
    private final long[] deck;
    private final long[] base;
    /**
     * Slot 0 is the board and slot p + 1 is player p; need holds the cards each slot still lacks
     * and base the cards it starts with.
     */
    private final int[] need;
    private final long[] filled;
    private final long[] wins;
    private final long[][] splits;
    private long deals;

    BruteForce(CalculatorQuery query) {
      Card[] unseen = query.unseenCards.toCards();
      deck = new long[unseen.length];
      for (int i = 0; i < unseen.length; i++) {
        deck[i] = unseen[i].bitmask();
      }
      int players = query.raw.players.size();
      base = new long[players + 1];
      need = new int[players + 1];
      base[0] = query.raw.board.bits();
      need[0] = 5 - query.raw.board.cardCount();
      for (int p = 0; p < players; p++) {
        base[p + 1] = ((ImmutableCardSet) query.raw.players.get(p)).bits();
        need[p + 1] = 2 - Long.bitCount(base[p + 1]);
      }
      filled = new long[players + 1];
      wins = new long[players];
      // Ties run from 2-way to players-way, so players - 1 counters per player.
      splits = new long[players][players - 1];
      choose(0, 0, need[0], base[0], 0L);
    }

    /**
     * Within a slot cards are taken in rising index from from, so each combination is dealt once;
     * used carries dealt cards into later slots, which restart at index 0, so no card is dealt
     * twice.
     */
    private void choose(int slot, int from, int left, long cards, long used) {
      if (left == 0) {
        filled[slot] = cards;
        if (slot + 1 == base.length) {
          score();
        } else {
          choose(slot + 1, 0, need[slot + 1], base[slot + 1], used);
        }
        return;
      }
      for (int i = from; i < deck.length; i++) {
        if ((used & deck[i]) == 0) {
          choose(slot, i + 1, left - 1, cards | deck[i], used | deck[i]);
        }
      }
    }

    /**
     * Scores every player, counting the largest value as best; a new best resets tied to 0 and the
     * next check raises it to 1. Scores 5, 7, 7 end with best 7 and tied 2, so players 1 and 2
     * each add a two-way split.
     */
    private void score() {
      deals++;
      int[] scores = new int[wins.length];
      int best = -1;
      int tied = 0;
      for (int p = 0; p < wins.length; p++) {
        scores[p] = HandEvaluator.evaluate(filled[0] | filled[p + 1]);
        if (scores[p] > best) {
          best = scores[p];
          tied = 0;
        }
        if (scores[p] == best) {
          tied++;
        }
      }
      for (int p = 0; p < wins.length; p++) {
        if (scores[p] == best) {
          if (tied == 1) {
            wins[p]++;
          } else {
            splits[p][tied - 2]++;
          }
        }
      }
    }

    CardList result() {
      List<WinCounts> result = new ArrayList<>();
      for (int p = 0; p < wins.length; p++) {
        List<Long> split = new ArrayList<>();
        for (long count : splits[p]) {
          split.add(count);
        }
        // One WinCounts per player, each over the same total number of deals.
        result.add(WinCounts.create(wins[p], CardList.copyOf(split), deals));
      }
      return CardList.copyOf(result);
    }
  }
}
