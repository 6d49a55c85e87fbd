/*
 * Draws nothing; each render call asks the optimizer to update its histograms.
 */
package unnamed;

final class HistogramRefresher implements Renderable {
    private Optimizer owner;

    HistogramRefresher(final Optimizer owner) {
        this.owner = owner;
    }

    @Override
    public final void render(final SpriteBatch shader) {
        owner.updateHistograms();
    }
}
