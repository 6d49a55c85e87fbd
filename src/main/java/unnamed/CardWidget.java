/*
 * One player's row: a two-slot card row, a close button and an item panel bound to a histogram
 * holder. All of them are positioned from the shared mutable position, so changing it moves the
 * whole row. The owning container is set through setOwner, and removeFromOwner detaches the row
 * from it.
 */
package unnamed;

public final class CardWidget extends ScreenRouter {
    public static final float dragOffset = -0.5F * Sprites.widgetBackground.bounds.getHeight();
    private final MutableBounds position;
    private final HistogramHolder holder;
    private final NodeList pile;
    SpacedContainer owner;

    public CardWidget(SlotRowFactory slotRowFactory, ItemPanel itemPanel, final Optimizer optimizer) {
        this.position = Expressions.newMutablePointAt(Dimensions.OFFSET_X, dragOffset);
        this.holder = new HistogramHolder();
        // The close button is offset from the position rather than fixed, so it follows the row
        // when the row moves.
        Bounds buttonBounds = Expressions.add(this.position, Expressions.point(Dimensions.SCALED_SIZE, Dimensions.HALF_HEIGHT));
        Vec4Source buttonArea = Sprites.closeButton.boundsFor(buttonBounds);
        this.applySpec(Lists.newButtonAt(Sprites.closeButton, buttonArea, new CloseRunnable(this, optimizer)));
        SlotRow layout = slotRowFactory.createRow(2, this.position);
        this.applySpec(layout);
        this.pile = layout.nodes;
        this.applySpec(itemPanel.layout(this.holder, this.position));
    }

    public static float getHeight() {
        return Dimensions.ITEM_SPACING;
    }

    /**
     * The owner must have been set first. The container drops the row's spec, removes it from its
     * child list, then redistributes the remaining rows.
     */
    static void removeFromOwner(CardWidget widget) {
        SpacedContainer container = widget.owner;
        container.removeChild(widget);
        container.children.remove(widget);
        container.distribute();
    }

    public final NodeList getPile() {
        return this.pile;
    }

    public final HistogramHolder getHolder() {
        return this.holder;
    }

    public final MutableBounds getPosition() {
        return this.position;
    }

    public final void setOwner(SpacedContainer owner) {
        this.owner = owner;
    }
}
