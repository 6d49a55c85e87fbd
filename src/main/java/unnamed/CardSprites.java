/*
 * Builds a map from each card to a texturer for its rank image, holding thirteen red and thirteen
 * black rank images. Every texturer is built against the same cache bounds, so all card images
 * take their placement from that one shared source. The two rank maps must be filled before
 * buildCards reads them, which is why cardImages is assigned at the end of the constructor.
 */
package unnamed;

import com.google.common.collect.Maps;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class CardSprites {
  private final EnumMap redCards;
  private final EnumMap blackCards;
  final MutableBounds cache;

  public CardSprites() {
    this.cache = Expressions.newMutablePoint();
    this.redCards = Maps.newEnumMap(Rank.class);
    this.redCards.put(Rank.ACE, Sprites.redAce);
    this.redCards.put(Rank.KING, Sprites.redKing);
    this.redCards.put(Rank.QUEEN, Sprites.redQueen);
    this.redCards.put(Rank.JACK, Sprites.redJack);
    this.redCards.put(Rank.RANK_10, Sprites.redTen);
    this.redCards.put(Rank.RANK_9, Sprites.redNine);
    this.redCards.put(Rank.RANK_8, Sprites.redEight);
    this.redCards.put(Rank.RANK_7, Sprites.redSeven);
    this.redCards.put(Rank.RANK_6, Sprites.redSix);
    this.redCards.put(Rank.RANK_5, Sprites.redFive);
    this.redCards.put(Rank.RANK_4, Sprites.redFour);
    this.redCards.put(Rank.RANK_3, Sprites.redThree);
    this.redCards.put(Rank.RANK_2, Sprites.redTwo);
    this.blackCards = Maps.newEnumMap(Rank.class);
    this.blackCards.put(Rank.ACE, Sprites.blackAce);
    this.blackCards.put(Rank.KING, Sprites.blackKing);
    this.blackCards.put(Rank.QUEEN, Sprites.blackQueen);
    this.blackCards.put(Rank.JACK, Sprites.blackJack);
    this.blackCards.put(Rank.RANK_10, Sprites.blackTen);
    this.blackCards.put(Rank.RANK_9, Sprites.blackNine);
    this.blackCards.put(Rank.RANK_8, Sprites.blackEight);
    this.blackCards.put(Rank.RANK_7, Sprites.blackSeven);
    this.blackCards.put(Rank.RANK_6, Sprites.blackSix);
    this.blackCards.put(Rank.RANK_5, Sprites.blackFive);
    this.blackCards.put(Rank.RANK_4, Sprites.blackFour);
    this.blackCards.put(Rank.RANK_3, Sprites.blackThree);
    this.blackCards.put(Rank.RANK_2, Sprites.blackTwo);
    this.cardImages = buildCards(this.cache, this.redCards, this.blackCards);
  }

  // red rank images serve hearts and diamonds, black ones spades and clubs
  private static Map buildCards(MutableBounds bounds, EnumMap redCards, EnumMap blackCards) {
    Map cards = Maps.newHashMap();
    Iterator iterator = redCards.entrySet().iterator();

    Entry entry;
    FrameTexturer texturer;
    while (iterator.hasNext()) {
      entry = (Entry) iterator.next();
      // One texturer serves both suits of a colour. Thirteen ranks in two colours give 26
      // texturers behind the keys for all four suits.
      texturer = Lists.newPlacementOf((RawImage) entry.getValue(), bounds);
      cards.put(Card.of((Rank) entry.getKey(), Suit.HEART), texturer);
      cards.put(Card.of((Rank) entry.getKey(), Suit.DIAMOND), texturer);
    }

    iterator = blackCards.entrySet().iterator();

    while (iterator.hasNext()) {
      entry = (Entry) iterator.next();
      texturer = Lists.newPlacementOf((RawImage) entry.getValue(), bounds);
      cards.put(Card.of((Rank) entry.getKey(), Suit.SPADE), texturer);
      cards.put(Card.of((Rank) entry.getKey(), Suit.CLUB), texturer);
    }

    return cards;
  }

  /**
   * This is keyed by Card and built once in the constructor. Cards of the same rank and colour map
   * to the same texturer object.
   */
  final Map cardImages;
}
