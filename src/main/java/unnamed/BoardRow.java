package unnamed;

import java.util.Iterator;

/**
 * Five-slot stack under a header at the top of the scene.
 */
public final class BoardRow extends ScreenRouter {
  private final float height;
  private final NodeList stack;
  /**
   * Twice the header height; the header is centred in it.
   */
  private static final float stackSpan = 2.0F * Sprites.boardHeader.bounds.getHeight();
  /**
   * Set in the static block below, after stackSpan, which it reads.
   */
  private static final float halfSpan;
  private static final float margin;

  public BoardRow(ScreenScene scene, SlotRowFactory slotRowFactory) {
    this.height = scene.projection.getFourth();
    SlotRow layout = slotRowFactory.createRow(5, Expressions
            .point(Dimensions.OFFSET_X, this.height - margin));
    // The panel goes in before the slot row, so it stays behind the slots.
    this.applySpec(newPanel(getStackEnd(), this.height));
    this.applySpec(layout);
    this.stack = layout.nodes;
    this.addRenderable(Lists.newPlacementAt(Sprites.boardHeader, 0.0F, this.height - halfSpan));
  }

  /**
   * Lower edge of the stack, used by the dead-card row to place itself below.
   */
  public final float getStackEnd() {
    // With height 1.0, header 0.1, widget background 0.2 and item height 0.2: stackSpan 0.2,
    // margin 0.3, end 1.0 - 0.3 - 0.1 = 0.6.
    return this.height - margin - 0.5F * Dimensions.ITEM_HEIGHT;
  }

  /**
   * A panel over the band, behind the slots: player rows dragged up under it are hidden and get no
   * touches there, as under the toolbar.
   */
  static ScreenController newPanel(float bottom, float top) {
    Vec4Source band = Expressions.rect(-0.5F, 0.5F, bottom, top);
    return new ScreenController(new ScreenContext(new GuardedRunnable(new RunnableGroup()), band),
            Lists.newPlacement(Sprites.panelBackground, band));
  }

  public final NodeList getStack() {
    return this.stack;
  }

  public final FloatExpr createHeightSource() {
    // Reads getStackEnd on each call.
    return new AbstractFloat() {
      @Override
      public final float value() {
        return getStackEnd();
      }
    };
  }

  /**
   * Empties every slot but keeps the slots themselves.
   */
  public final void clearStack() {
    Iterator iterator = this.stack.entries.iterator();

    while (iterator.hasNext()) {
      NodeEntry entry = (NodeEntry) iterator.next();
      // A null card empties the slot; the entry stays in the list.
      entry.bounds = null;
    }
  }

  static {
    halfSpan = stackSpan * 0.5F;
    margin = stackSpan + Sprites.widgetBackground.bounds.getHeight() * 0.5F;
  }
}
