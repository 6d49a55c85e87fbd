/*
 * Maps each suit to its icon image; CardPicker draws these on its suit buttons. From that map it
 * builds one texturer per suit. Every texturer uses the same cache bounds, so all suit images take
 * their placement from that one shared source.
 */
package unnamed;

import com.google.common.collect.Maps;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map.Entry;

public final class SuitSprites {
  public final EnumMap suitSprites;
  final MutableBounds cache;
  final EnumMap suitImages;

  public SuitSprites() {
    this.suitSprites = Maps.newEnumMap(Suit.class);
    this.suitSprites.put(Suit.HEART, Sprites.heartIcon);
    this.suitSprites.put(Suit.DIAMOND, Sprites.diamondIcon);
    this.suitSprites.put(Suit.CLUB, Sprites.clubIcon);
    this.suitSprites.put(Suit.SPADE, Sprites.spadeIcon);
    this.cache = Expressions.newMutablePoint();
    this.suitImages = buildImages(this.cache, this.suitSprites);
  }

  private static EnumMap buildImages(MutableBounds bounds, EnumMap sprites) {
    EnumMap images = Maps.newEnumMap(Suit.class);
    Iterator iterator = sprites.entrySet().iterator();

    while (iterator.hasNext()) {
      Entry entry = (Entry) iterator.next();
      FrameTexturer texturer = Lists.newPlacementOf((RawImage) entry.getValue(), bounds);
      images.put(entry.getKey(), texturer);
    }

    return images;
  }
}
