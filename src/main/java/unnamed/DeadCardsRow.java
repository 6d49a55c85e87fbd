/*
 * The row places itself from BoardRow.getStackEnd and offers its own stack end for whatever sits
 * below it. refresh flips the shared toggle. Turning it off runs onEmpty, as the close button
 * does. onEmpty hides the row and empties its slots, and reruns the optimizer only if a dead card
 * had been set.
 */
package unnamed;

import java.util.Iterator;

/**
 * Five-slot stack shown below the board row only while the toggle is on.
 */
public final class DeadCardsRow extends ScreenRouter {
    private static final float stackSpan = 2.0F * Sprites.deadCardsHeader.bounds.getHeight();
    private static final float halfSpan = DeadCardsRow.stackSpan * 0.5F;
    private static final float margin = DeadCardsRow.stackSpan + Dimensions.ITEM_HEIGHT * 0.5F;
    private final MutableBoolean toggle;
    private final float height;
    final NodeList cards;
    private final Runnable onEmpty;

    public DeadCardsRow(final BoardRow boardRow, final Optimizer optimizer, final SlotRowFactory slotRowFactory) {
        // The toggle starts true, so the row is shown at first.
        this(Expressions.newMutable(true), boardRow, optimizer, slotRowFactory);
    }

    private DeadCardsRow(MutableBoolean toggle, BoardRow boardRow, final Optimizer optimizer, SlotRowFactory slotRowFactory) {
        this.toggle = toggle;
        this.height = boardRow.getStackEnd();
        // The slots sit one margin below the board row's stack end; the margin is two header
        // heights plus half an item.
        float top = this.height - DeadCardsRow.margin;
        this.onEmpty = new Runnable() {
            @Override
            public final void run() {
                // The slots are scanned before reset, because reset empties them and a later check
                // would always find them empty.
                boolean allEmpty = true;
                Iterator iterator = DeadCardsRow.this.cards.entries.iterator();

                while (iterator.hasNext()) {
                    NodeEntry entry = (NodeEntry) iterator.next();
                    if (entry.bounds != null) {
                        allEmpty = false;
                        break;
                    }
                }

                DeadCardsRow.this.reset();
                // With no dead cards set there is nothing to recalculate, so no solve is started.
                if (!allEmpty) {
                    optimizer.solve();
                }
            }
        };
        // Panel, close button, stack and header all share the toggle, so they show and hide together.
        this.applySpec(Lists.showOnlyWhile(toggle, BoardRow.newPanel(getStackEnd(), this.height)));
        this.applySpec(Lists.showOnlyWhile(toggle, Lists
                .newButton(Sprites.closeButton, Dimensions.OFFSET_X + Dimensions.SCALED_SIZE,
                        top + Dimensions.HALF_HEIGHT, this.onEmpty)));
        SlotRow layout = slotRowFactory.createRow(5, Expressions
                .point(Dimensions.OFFSET_X, top));
        this.applySpec(Lists.showOnlyWhile(toggle, layout));
        this.cards = layout.nodes;
        this.addRenderable(Lists.renderOnlyWhile(toggle, Lists.newPlacementAt(Sprites.deadCardsHeader, 0.0F, this.height - halfSpan)));
    }

    public final float getStackEnd() {
        return this.height - margin - 0.5F * Dimensions.ITEM_HEIGHT;
    }

    public final MutableBoolean getToggle() {
        return this.toggle;
    }

    public final NodeList getCards() {
        return this.cards;
    }

    public final FloatExpr createHeightSource() {
        return new AbstractFloat() {
            @Override
            public final float value() {
                return getStackEnd();
            }
        };
    }

    /**
     * Turning the toggle on only shows the row. Turning it off also clears the slots and may
     * re-solve.
     */
    public final void refresh() {
        this.toggle.toggle();
        if (!this.toggle.value()) {
            this.onEmpty.run();
        }
    }

    /**
     * The toggle is forced off even if it is already off, and every slot is emptied.
     */
    public final void reset() {
        this.toggle.setValue(false);
        Iterator iterator = this.cards.entries.iterator();

        while (iterator.hasNext()) {
            NodeEntry entry = (NodeEntry) iterator.next();
            entry.bounds = null;
        }

    }
}
