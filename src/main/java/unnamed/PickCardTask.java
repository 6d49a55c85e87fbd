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
        // Starts from all cards and removes those already used elsewhere, so the slot can only
        // offer cards that are still free.
        MutableCardSet context = MutableCardSet.full();
        Optimizer.excludeMask(context, optimizer.boardSlots);
        Optimizer.excludeMask(context, optimizer.deadSlots);
        for (NodeList pending : (List<NodeList>) optimizer.playerSlots) {
            Optimizer.excludeMask(context, pending);
        }
        // The slot's own card is added back, so its current choice stays selectable.
        context.addCard(entry.card);
        slotRowFactory.cardPicker.setSelection(entry, context);
    }
}
