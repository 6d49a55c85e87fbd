/*
 * Removes its card from its owner first, then has the optimizer solve, so the solve runs without
 * that card.
 */
package unnamed;

final class CloseRunnable implements Runnable {
    private CardWidget item;
    private Optimizer owner;

    CloseRunnable(final CardWidget item, final Optimizer owner) {
        this.item = item;
        this.owner = owner;
    }

    @Override
    public final void run() {
        CardWidget.removeFromOwner(item);
        owner.solve();
    }
}
