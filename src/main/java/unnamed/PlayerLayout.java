package unnamed;

/**
 * A row of card slots.
 */
public final class PlayerLayout extends ScreenRouter {
    public final NodeList nodes;

    /**
     * Creates a new {@link PlayerLayout} with {@code playSpr} empty slots
     * placed side by side starting at {@code deck}.
     */
    public PlayerLayout(int playSpr, Simulation simulation, Bounds deck) {
        ConfigBuilder nodesBuilder = CardList.builder();
        NodeEntry growthEntry;
        BoardTask nodeRunner;
        GuardedRunnable limited;
        ScreenController node;
        for (int i = 0; i < playSpr; i++) {
            Bounds nodeLocation =
                    Expressions.add(deck,
                            Expressions.point(i * Dimensions.ITEM_WIDTH, 0));
            growthEntry = new NodeEntry();
            nodeRunner =
                    new BoardTask(simulation, growthEntry);
            limited =
                    new GuardedRunnable(
                            nodeRunner,
                            Expressions.TRUE);
            node = simulation.componentFactory
                    .create(growthEntry, limited,
                            nodeLocation);
            // Entries are added in the same order as the slots, so index i in nodes is the i-th
            // slot from the left.
            nodesBuilder.add(growthEntry);
            applySpec(node);
        }
        nodes = new NodeList(nodesBuilder.build());
    }
}
