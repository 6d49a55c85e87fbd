package unnamed;

/**
 * A player's result panel: win and tie shares as percentages, right of the player's two slots.
 */
public final class ItemPanel {
    private final PercentRendererBuilder builder;

    public ItemPanel(PercentRendererBuilder builder) {
        this.builder = builder;
    }

    /**
     * The percentages follow the given position, so they move with the player's row.
     */
    public final ScreenSpec layout(HistogramHolder holder, MutableBounds position) {
        RenderGroup group = new RenderGroup();
        // Offsets are in the same units as position: win at 0.49 and tie at 0.73 to the right,
        // same height.
        group.add(builder.build(Expressions.add(position, Expressions.point(0.49F, 0.0F)), holder.win));
        group.add(builder.build(Expressions.add(position, Expressions.point(0.73F, 0.0F)), holder.tie));
        // Display only: it takes no touches or keys.
        return new BaseScreenSpec(group, NoOpInputHandler.NO_OP, NoOpKeyHandler.INSTANCE);
    }
}
