package unnamed;

/**
 * On each render, before drawing, it refreshes the optimizer's histograms.
 */
final class RefreshListener implements Renderable {
    private Optimizer owner;

    RefreshListener(final Optimizer owner) {
        this.owner = owner;
    }

    @Override
    public final void render(final SpriteBatch shader) {
        owner.updateHistograms();
    }
}
