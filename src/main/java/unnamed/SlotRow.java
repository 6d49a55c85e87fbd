/*
 * Builds a row of empty card slots, each with its own NodeEntry, a PickCardTask guarded by
 * Expressions.TRUE, and a screen controller from the ComponentFactory, then collects the entries
 * into nodes.
 */
package unnamed;

/**
 * A row of card slots.
 */
public final class SlotRow extends ScreenRouter {
    public final NodeList nodes;

    /**
     * Creates a new {@link SlotRow} with {@code slotCount} empty slots
     * placed side by side starting at {@code origin}.
     */
    public SlotRow(int slotCount, SlotRowFactory slotRowFactory, Bounds origin) {
        ConfigBuilder nodesBuilder = CardList.builder();
        NodeEntry growthEntry;
        PickCardTask nodeRunner;
        GuardedRunnable limited;
        ScreenController node;
        for (int i = 0; i < slotCount; i++) {
            // Slot i is offset i * ITEM_WIDTH along x from origin, so slot 2 sits two item widths
            // from the first.
            Bounds nodeLocation =
                    Expressions.add(origin,
                            Expressions.point(i * Dimensions.ITEM_WIDTH, 0));
            growthEntry = new NodeEntry();
            nodeRunner =
                    new PickCardTask(slotRowFactory, growthEntry);
            limited =
                    new GuardedRunnable(
                            nodeRunner,
                            Expressions.TRUE);
            node = slotRowFactory.componentFactory
                    .create(growthEntry, limited,
                            nodeLocation);
            nodesBuilder.add(growthEntry);
            applySpec(node);
        }
        nodes = new NodeList(nodesBuilder.build());
    }
}
