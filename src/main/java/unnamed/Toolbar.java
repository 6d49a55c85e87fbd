package unnamed;

import java.util.Iterator;

/**
 * Bar with clear, add and toggle buttons below the card container.
 */
public final class Toolbar extends ScreenRouter {
  /**
   * Set by the static block before any Toolbar is built.
   */
  private static float barHeight;

  public Toolbar(ScreenScene scene, SpacedContainer container, InputSlot inputSlot, Optimizer optimizer) {
    // Puts the first button half its width inside the left edge at -0.48.
    float buttonX = -0.48F + Sprites.addButton.bounds.getWidth() / 2.0F;
    float bottom = scene.projection.getThird();
    // rowEdge is the divider's lower edge; the divider extends 0.04 above it.
    float rowEdge = bottom + barHeight;
    this.addRenderable(Lists.newPlacement(Sprites.rowDivider, Expressions
            .rect(-0.5F, 0.5F, rowEdge, 0.04F + rowEdge)));
    // The background fills from the bottom edge up to the divider.
    this.addRenderable(Lists.newPlacement(Sprites.panelBackground, Expressions
            .rect(-0.5F, 0.5F, bottom, rowEdge)));
    // The bar takes the touches its buttons leave, so the rows under it get none.
    this.applySpec(new ScreenController(new ScreenContext(new GuardedRunnable(new RunnableGroup()),
            Expressions.rect(-0.5F, 0.5F, bottom, 0.04F + rowEdge)), EmptyRenderable.INSTANCE));
    // Buttons sit vertically centred between the bottom edge and the divider.
    float centerY = (bottom + rowEdge) / 2.0F;
    // The buttons are one item width apart: clear at buttonX, add one width right, toggle two
    // widths right.
    this.applySpec(Lists.newButton(Sprites.clearButton, buttonX, centerY, new Runnable() {
      @Override
      public final void run() {
        SpacedContainer target = container;
        Iterator iterator = target.children.iterator();

        // Each widget is detached before the list is cleared so none stays attached.
        while (iterator.hasNext()) {
          CardWidget widget = (CardWidget) iterator.next();
          target.removeChild(widget);
        }

        // Clearing comes after the detach loop, and relayout comes after the list is empty.
        target.children.clear();
        target.relayout();
        InputSlot slot = inputSlot;
        // The input slot's board stack and dead cards are reset too, so the solve sees an empty
        // input.
        slot.board.clearStack();
        slot.deadCards.reset();
        // Re-solves once after both the container and the input slot are emptied.
        optimizer.solve();
      }
    }));
    // e.g. at 20 players the add button shows, and adding the 21st hides it.
    ScreenController addButton = Lists.newButton(Sprites.addButton,
            Dimensions.ITEM_WIDTH + buttonX, centerY, new Runnable() {
              @Override
              public final void run() {
                // Adds a child, spreads the children again, then re-solves.
                container.addChild();
                container.distribute();
                optimizer.solve();
              }
            });
    // The add button is shown only while there are fewer than 21 players.
    this.applySpec(Lists.showOnlyWhile(Expressions.lessThan(optimizer.playerCount(),
            Expressions.ofInt(21)), addButton));
    // Toggle only refreshes the dead cards; unlike clear and add, it does not re-solve.
    this.applySpec(Lists.newButton(Sprites.toggleButton, buttonX + 2.0F * Dimensions.ITEM_WIDTH, centerY, new Runnable() {
      @Override
      public final void run() {
        inputSlot.deadCards.refresh();
      }
    }));
    // Right of the buttons: the calculation's progress while it runs, the exact mark once the
    // shares shown are exact.
    this.addRenderable(Lists.newCompound(optimizer.exact, Lists.newPlacementAt(Sprites.exactLabel, 0.35F, centerY),
            new PercentRendererBuilder(new NumberRendererFactory(new DigitSet(new DigitSprites())))
                    .build(Expressions.point(0.4F, centerY), optimizer.progress)));
  }

  static {
    // Row height is the add button's height plus the 0.04 divider.
    barHeight = Sprites.addButton.bounds.getHeight() + 0.04F;
  }
}
