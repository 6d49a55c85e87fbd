/*
 * A grid of one suit's thirteen rank cells plus one cell that holds no card. Each cell calls
 * picker.selectCard with its card. A rank cell is enabled only while its card is in cards, which
 * CardPicker.setSelection refills before showing. The cell without a card is always enabled and
 * puts null into the slot.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Iterator;

public final class SuitCardGrid extends ScreenRouter {
  private final EnumMap cardViews;
  final CardPicker picker;
  final MutableCardSet cards;

  public SuitCardGrid(CardPicker picker, ComponentFactory factory, Suit suit) {
    this.picker = picker;
    this.cards = new MutableCardSet();
    this.cardViews = new EnumMap(Rank.class);
    Iterator iterator = suit.cards().iterator();

    while (iterator.hasNext()) {
      final Card card = (Card) iterator.next();
      int column = card.rank().ordinal();
      // Rank ordinals 0-3 fill row 0, 4-8 fill row 1, and 9-12 fill row 2. For example, ordinal 10
      // becomes column 1 of row 2.
      if (column >= 4) {
        if (column < 9) {
          column -= 4;
        } else {
          column -= 9;
        }
      }

      float x = xOffset(column);
      int rank = card.rank().ordinal();
      float y = yOffset(rank < 4 ? 0 : (rank < 9 ? 1 : 2));
      ScreenController cell = this.createCell(factory, card, x, y);
      this.cardViews.put(card.rank(), cell);
    }

    // The cell without a card takes column 4 of row 2, the one spot the ranks leave free.
    this.createCell(factory, null, xOffset(4), yOffset(2));
  }

  /**
   * Column 2 is centred on zero, and each column steps by one item width.
   */
  private static float xOffset(int column) {
    return (float) (column - 2) * Dimensions.ITEM_WIDTH;
  }

  private static float yOffset(int line) {
    return 0.09000002F - (float) line * Dimensions.ITEM_HEIGHT;
  }

  private ScreenController createCell(ComponentFactory factory, final Card card, float x, float y) {
    Runnable onSelect = new Runnable() {
      @Override
      public final void run() {
        picker.selectCard(card);
      }
    };
    AbstractBoolean enabled = card == null ? Expressions.TRUE : new AbstractBoolean() {
      @Override
      public final boolean value() {
        return cards.contains(card);
      }
    };
    ScreenController cell = factory.create(new NodeEntry(card),
            new GuardedRunnable(onSelect, enabled), Expressions.point(x, y));
    this.applySpec(cell);
    return cell;
  }
}
