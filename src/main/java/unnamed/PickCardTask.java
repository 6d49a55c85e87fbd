/*
 * Opens the card picker for one slot, offering every card not already used by the optimizer's
 * inputs, outputs or pending lists, plus the slot's own current card so it stays selectable.
 */
package unnamed;

import java.util.List;

final class PickCardTask implements Runnable {
    private SlotRowFactory slotRowFactory;
    private NodeEntry entry;

    PickCardTask(SlotRowFactory slotRowFactory, NodeEntry entry) {
        this.slotRowFactory = slotRowFactory;
        this.entry = entry;
    }

    @Override
    public final void run() {
        Optimizer optimizer = slotRowFactory.optimizer;
        MutableCardSet context = MutableCardSet.full();
        Optimizer.excludeMask(context, optimizer.inputs);
        Optimizer.excludeMask(context, optimizer.outputs);
        for (NodeList pending : (List<NodeList>) optimizer.pending) {
            Optimizer.excludeMask(context, pending);
        }
        context.addCard(entry.bounds);
        slotRowFactory.cardPicker.setSelection(entry, context);
    }
}
