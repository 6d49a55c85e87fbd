package unnamed;

import java.util.List;

final class BoardTask implements Runnable {
    private Simulation simulation;
    private NodeEntry entry;

    BoardTask(Simulation simulation, NodeEntry entry) {
        this.simulation = simulation;
        this.entry = entry;
    }

    @Override
    public final void run() {
        Optimizer optimizer = simulation.optimizer;
        // Starts from all cards and removes those already used elsewhere, so the slot can only
        // offer cards that are still free.
        CardSet2 context = CardSet2.full();
        Optimizer.excludeMask(context, optimizer.inputs);
        Optimizer.excludeMask(context, optimizer.outputs);
        for (NodeList pending : (List<NodeList>) optimizer.pending) {
            Optimizer.excludeMask(context, pending);
        }
        // The slot's own card is added back, so its current choice stays selectable.
        context.addCard(entry.bounds);
        simulation.foundationRow.setSelection(entry, context);
    }
}
