package unnamed;

public final class Simulation {

    final ComponentFactory componentFactory;
    final FoundationRow foundationRow;
    final Optimizer optimizer;

    public Simulation(ComponentFactory componentFactory, FoundationRow foundationRow,
            Optimizer optimizer) {
        this.componentFactory = componentFactory;
        this.foundationRow = foundationRow;
        this.optimizer = optimizer;
    }

    /**
     * Returns a new layout with the given number of slots at {@code loc}.
     */
    public final PlayerLayout simulate(int playIndex, Bounds loc) {
        return new PlayerLayout(playIndex, this, loc);
    }
}
