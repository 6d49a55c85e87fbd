/*
 * Holds four PointPair corners fixed at construction and returns each one typed as Bounds.
 */
package unnamed;

public final class QuadImpl extends AbstractQuad {
    private final PointPair corner0, corner1, corner2, corner3;

    /**
     * Each corner is passed through Lists.checkNotNull and stored as given, so the caller shares
     * it.
     */
    public QuadImpl(PointPair corner0, PointPair corner1, PointPair corner2, PointPair corner3) {
        this.corner0 = Lists.checkNotNull(corner0);
        this.corner1 = Lists.checkNotNull(corner1);
        this.corner2 = Lists.checkNotNull(corner2);
        this.corner3 = Lists.checkNotNull(corner3);
    }

    /**
     * Each getter returns its stored corner itself, so a change made through that object shows up
     * in this quad's equality, hash and text.
     */
    public final @Override Bounds corner0() {
        return corner0;
    }

    public final @Override Bounds corner1() {
        return corner1;
    }

    public final @Override Bounds corner2() {
        return corner2;
    }

    public final @Override Bounds corner3() {
        return corner3;
    }
}
