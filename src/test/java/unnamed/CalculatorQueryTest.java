/*
 * Checks that building a query refuses cards used twice and too many board or hole cards, that it
 * counts unseen cards and open slots, and that MutableCardSet keeps each card once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static unnamed.TestCards.query;
import static unnamed.TestCards.set;

import org.junit.Test;

public class CalculatorQueryTest {

  @Test
  public void aCardUsedTwiceIsRefused() {
    assertThrows(IllegalArgumentException.class, () -> query("SA HK D2", "SA C3"));
    // The same card in two players' hands.
    assertThrows(IllegalArgumentException.class, () -> query("", "SA C3", "C3 D4"));
    // The same card on the board and in a hand, refused by CalculatorQueryRaw itself.
    assertThrows(IllegalArgumentException.class, () -> CalculatorQueryRaw.create(
        set("SA"), set("SA"), CardList.of(ImmutableCardSet.empty(), ImmutableCardSet.empty())));
  }

  @Test
  public void moreThanFiveBoardCardsAreRefused() {
    assertThrows(IllegalArgumentException.class, () -> query("SA SK SQ SJ S10 S9", "HA HK"));
  }

  @Test
  public void moreThanTwoHoleCardsAreRefused() {
    // Three hole cards for the first player.
    assertThrows(IllegalArgumentException.class, () -> query("SA SK SQ", "HA HK HQ", ""));
  }

  @Test
  public void queryCountsUnseenCardsAndOpenSlots() {
    CalculatorQuery query = query("SA SK SQ", "HA HK", "D2", "");
    // 52 less 3 board cards and 2 + 1 hole cards is 46; D2 is held, so it is not unseen.
    assertEquals(52 - 3 - 3, query.unseenCards.cardCount());
    assertFalse(query.unseenCards.contains(TestCards.card("D2")));
    // 5 - 3 board cards = 2 open slots.
    assertEquals(2, query.remainingBoardSlots);
    assertEquals(0, query.playerCardsRemaining(0));
    assertEquals(1, query.playerCardsRemaining(1));
    assertEquals(2, query.playerCardsRemaining(2));
  }

  @Test
  public void aCardSetHoldsEachCardOnce() {
    MutableCardSet cards = new MutableCardSet(TestCards.card("SA"), TestCards.card("SA"), TestCards.card("H2"));
    cards.add(set("H2 D3"));
    assertEquals(3, cards.cardCount());
    assertEquals(set("SA H2 D3"), cards);
    // C4 is not in the set, so only SA goes, leaving H2 and D3.
    assertEquals(2, cards.remove(set("SA C4")).cardCount());
  }
}
