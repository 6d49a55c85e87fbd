/*
 * Draws one card slot each frame in three layers: the pressed or normal background, then the
 * slot's card (drawn by ComponentFactory) or an empty-slot placeholder, then an overlay when the
 * slot's action condition is false. The sprite placements are built once in the constructor, and
 * the two mutable points are moved to the slot centre just before their sprites render.
 */
package unnamed;

/**
 * Draws one card slot.
 */
public final class CardSlotRenderer implements Renderable {

    private final NodeEntry entry;

    private final Renderable cardSprite;
    private final Renderable activeSprite;
    private final Renderable overlay;
    private final Renderable background;

    /** Position of the active sprite. */
    private final MutableBounds centerPoint;

    /** Position of the empty-slot sprite. */
    private final MutableBounds cardPoint;

    private final ScreenContext context;

    private final Bounds center;

    private final ComponentFactory factory;

    public CardSlotRenderer(NodeEntry entry, ScreenContext context, ComponentFactory factory) {
        this.entry = entry;
        this.context = context;
        this.factory = factory;
        // The centre is computed once from the context bounds; render reads its width and height
        // as the x and y of the slot centre.
        this.center = Expressions.center(context.bounds);
        this.background = Lists.newPlacement(Sprites.slot, context.bounds);
        this.centerPoint = Expressions.newMutablePoint();
        activeSprite = Lists.newPlacementOf(Sprites.pressedSlot, centerPoint);
        cardPoint = Expressions.newMutablePoint();
        cardSprite = Lists.newPlacementOf(Sprites.emptySlot, cardPoint);
        overlay = Lists.newPlacement(Sprites.disabledOverlay, context.bounds);
    }

    @Override
    public final void render(SpriteBatch context) {
        // entry.bounds holds the slot's card, and is null when no card has been picked for the
        // slot.
        Card card = entry.bounds;

        float centerX = center.getWidth();
        float centerY = center.getHeight();

        // Render the card's background.
        if (this.context.pressed.value()) {
            centerPoint.set(centerX, centerY);
            activeSprite.render(context);
        } else {
            background.render(context);
        }

        // Draw the card, or a placeholder when the slot is empty.
        if (card == null) {
            cardPoint.set(centerX, centerY);
            cardSprite.render(context);
        } else {
            factory.render(context, card, centerX, centerY);
        }

        // Cover the slot when it is disabled.
        if (!this.context.action.getCondition().value()) {
            overlay.render(context);
        }
    }
}
