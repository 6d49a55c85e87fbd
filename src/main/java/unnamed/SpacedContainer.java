package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the cards and the optimizer's pending piles and histograms in step as children come and
 * go.
 */
public final class SpacedContainer extends ChildrenScreenSpec {
  private final Assets pool;
  private final Optimizer owner;
  final List children;
  /** Upper edge of the list, below the board or the dead cards; InputSlot sets it. */
  FloatExpr top = Expressions.ofFloat(0.0F);
  /** How far the list is dragged: 0 shows the first row at the top, -span the last one. */
  private final MutableFloatExpr scroll = Expressions.newMutableFloat(0.0F);
  private final FloatExpr scrollEnd = Expressions.negate(new ChildrenSpan(this));

  public SpacedContainer(final Assets pool, final PlayerListDragLayer owner,
      final Optimizer solver) {
    this.pool = pool;
    this.owner = solver;
    final HistogramRefresher refreshListener = new HistogramRefresher(solver);
    // The refresh listener goes in before the children, so it is added ahead of them.
    addView(refreshListener);
    children = new ArrayList();
    store.add(owner);
    // Ahead of the rows: places them each frame, and drags the list when no row takes the touch.
    owner.applySpec(new BaseScreenSpec(new Renderable() {
      @Override
      public final void render(final SpriteBatch batch) {
        distribute();
      }
    }, new SliderDragHandler(scroll, scrollEnd, Expressions.ofFloat(0.0F), (byte) 0), NoOpKeyHandler.INSTANCE));
    relayout();
    solver.solve();
  }

  public final void relayout() {
    // Each relayout adds two more children and never removes any.
    for (int i = 0; i < 2; i++) {
      addChild();
    }
    // The list starts again at its first row.
    scroll.set(0.0F);
    distribute();
  }

  /**
   * Does not remove the child from the children list, so distribute still positions it.
   */
  final void removeChild(final CardWidget child) {
    final Optimizer owner = this.owner;
    final NodeList nodeList = child.getPile();
    final HistogramHolder holder = child.getHolder();
    owner.pending.remove(nodeList);
    owner.histograms.remove(holder);
    super.store.remove(child);
  }

  final void addChild() {
    final CardWidget item = (CardWidget) pool.get();
    item.setOwner(this);
    children.add(item);
    super.store.add(item);
    final Optimizer owner = this.owner;
    final NodeList pile = item.getPile();
    final HistogramHolder holder = item.getHolder();
    owner.pending.add(pile);
    owner.histograms.add(holder);
    // Assigns the owner only after the pile is already registered in pending.
    pile.assignOwner(owner);
  }

  final void distribute() {
    // Rows removed after a drag can leave the list dragged past its new last row.
    if (scroll.value() < scrollEnd.value()) {
      scroll.setFrom(scrollEnd);
    }
    float offset = top.value() - scroll.value() + CardWidget.dragOffset;
    for (final Object aChildren : children) {
      final CardWidget child = (CardWidget) aChildren;
      child.getPosition().getBottomRight().set(offset);
      // Stacks each later child one card height further down.
      offset -= CardWidget.getHeight();
    }
  }
}
