/*
 * Builds card-slot screen controllers and draws a card as two sprites around a centre point: the
 * suit image and the rank image, offset by opposite amounts.
 */
package unnamed;

public final class ComponentFactory {

    /**
     * Rank and suit sit 0.2 slot heights on either side of the centre; a slot 100 units high gives
     * offsets of +20 and -20.
     */
    private static final float RANK_OFFSET =
            0.2f * Sprites.slot.bounds.getHeight();
    private static final float SUIT_OFFSET = -RANK_OFFSET;

    private final CardSprites cardSprites;
    private final SuitSprites suitSprites;

    public ComponentFactory(CardSprites cardSprites,
            SuitSprites suitSprites) {
        this.cardSprites = cardSprites;
        this.suitSprites = suitSprites;
    }

    public final ScreenController create(NodeEntry entry,
            GuardedRunnable limited, Bounds loc) {
        ScreenContext deck =
                new ScreenContext(limited,
                        Sprites.slot.boundsFor(loc));
        ScreenController controller =
                new ScreenController(deck, new CardSlotRenderer(entry, deck,
                        this));
        return controller;
    }

    public final void render(SpriteBatch spriteBatch, Card card,
            float centerX, float centerY) {
        float suitY = centerY + SUIT_OFFSET;
        // Each sprite set draws at its shared cache point, so that point must be set just before
        // the matching render call.
        suitSprites.cache.set(centerX, suitY);
        ((Renderable) suitSprites.suitImages.get(card.suit())).render(
                spriteBatch);
        float rankY = centerY + RANK_OFFSET;
        cardSprites.cache.set(centerX, rankY);
        ((Renderable) cardSprites.cardImages.get(card)).render(spriteBatch);
    }
}
