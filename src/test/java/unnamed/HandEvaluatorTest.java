package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.TestCards.mask;

import org.junit.Test;

public class HandEvaluatorTest {

  private static int score(String cards) {
    return HandEvaluator.evaluate(mask(cards));
  }

  private static void assertBeats(String stronger, String weaker) {
    assertTrue(stronger + " should beat " + weaker, score(stronger) > score(weaker));
  }

  private static void assertTies(String left, String right) {
    assertEquals(left + " should tie " + right, score(left), score(right));
  }

  @Test
  public void categoriesRankInPokerOrder() {
    // The array index is the category expected in the score's top bits.
    String[] ascending = {
        "SA HK D9 C7 S5 H3 D2", // high card
        "SA HA D9 C7 S5 H3 D2", // pair
        "SA HA D9 C9 S5 H3 D2", // two pair
        "SA HA DA C9 S5 H3 D2", // three of a kind
        "S9 H8 D7 C6 S5 HA D2", // straight
        "SA SK S9 S7 S2 H3 D4", // flush
        "SA HA DA C9 S9 H3 D2", // full house
        "SA HA DA CA S9 H3 D2", // four of a kind
        "S9 S8 S7 S6 S5 HA D2", // straight flush
    };
    for (int category = 0; category < ascending.length; category++) {
      // The score keeps the category above bit 24, so a higher category beats any ranks below it.
      assertEquals(ascending[category], category, score(ascending[category]) >> 24);
    }
  }

  @Test
  public void tiesAreBrokenByTheBestFiveCards() {
    assertBeats("SA HA SK D8 C6 H4 D2", "SA HA SQ D8 C6 H4 D2"); // pair kicker
    assertBeats("SA HA SK HK D2 C4 S6", "SA HA SQ HQ D2 C4 S6"); // second pair
    // Ace plays low in A-2-3-4-5, so the six-high straight 2 to 6 beats it.
    assertBeats("S2 H3 D4 C5 S6 H9 DK", "SA H2 D3 C4 S5 H9 DK"); // the wheel is the lowest straight
    assertBeats("SA SQ S9 S7 S2 H3 D4", "SK SQ S9 S7 S2 H3 D4"); // flush high card
    assertBeats("SK HK DK C2 S2 H7 D8", "SQ HQ DQ CA SA H7 D8"); // full house: trips first
    assertBeats("SA HA DA CA SK H2 D3", "SA HA DA CA SQ H2 D3"); // quads kicker
  }

  @Test
  public void cardsOutsideTheBestFiveDoNotCount() {
    assertTies("SA HA SK DQ CJ H4 D2", "SA HA SK DQ CJ H3 D2"); // sixth and seventh cards
    // Both hands play aces, kings and the queen kicker, so the pair of threes is not played.
    assertTies("SA HA SK HK S3 H3 DQ", "SA HA SK HK DQ CJ D2"); // third pair is not played
    assertTies("SA HA DA SK HK DK C2", "SA HA DA SK HK C2 D2"); // second trips play as a pair
    assertTies("S9 H8 D7 C6 S5 H2 D3", "S9 H8 D7 C6 S5 HK DQ"); // straight ignores the rest
  }
}
