package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the cards and the optimizer's pending piles and histograms in step as children come and
 * go.
 */
public final class SpacedContainer extends DeckView {
  private final Assets pool;
  private final Optimizer owner;
  final List children;

  public SpacedContainer(final Assets pool, final PlayerLayout2 owner,
      final Optimizer solver) {
    this.pool = pool;
    this.owner = solver;
    final RefreshListener refreshListener = new RefreshListener(solver);
    // The refresh listener goes in before the children, so it is added ahead of them.
    addView(refreshListener);
    children = new ArrayList();
    store.add(owner);
    relayout();
    solver.solve();
  }

  public final void relayout() {
    // Each relayout adds two more children and never removes any.
    for (int i = 0; i < 2; i++) {
      addChild();
    }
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
    float offset = CardWidget.dragOffset;
    for (final Object aChildren : children) {
      final CardWidget child = (CardWidget) aChildren;
      child.getPosition().getBottomRight().set(offset);
      // Stacks each later child one card height further down.
      offset -= CardWidget.getHeight();
    }
  }
}
