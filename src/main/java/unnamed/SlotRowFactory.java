package unnamed;

public final class SlotRowFactory {

    /**
     * Read by SlotRow while it builds each slot.
     */
    final ComponentFactory componentFactory;
    final CardPicker cardPicker;
    final Optimizer optimizer;

    public SlotRowFactory(ComponentFactory componentFactory, CardPicker cardPicker,
            Optimizer optimizer) {
        this.componentFactory = componentFactory;
        this.cardPicker = cardPicker;
        this.optimizer = optimizer;
    }

    /**
     * Returns a new layout with the given number of slots at {@code loc}.
     */
    public final SlotRow createRow(int slotCount, Bounds loc) {
        // Each call builds a new row; the factory keeps no reference to it.
        return new SlotRow(slotCount, this, loc);
    }
}
