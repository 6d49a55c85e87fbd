/*
 * Makes a two-component Bounds writable by narrowing both component getters to mutable expressions
 * and writing through them.
 */
package unnamed;

public abstract class MutableVector2 extends AbstractVector2 implements MutableBounds {
    public abstract @Override MutableFloatExpr getTopLeft();

    // Assigns both components; the values are not added to the current ones.
    public final @Override MutableBounds set(float x, float y) {
        getTopLeft().set(x);
        getBottomRight().set(y);

        return this;
    }

    /**
     * Both source values are read before either write, so copying from this vector itself leaves
     * it unchanged.
     */
    public final @Override MutableBounds setFrom(Bounds bounds) {
        FloatExpr topLeft = bounds.getTopLeft();
        FloatExpr bottomRight = bounds.getBottomRight();

        return set(topLeft.value(), bottomRight.value());
    }

    public abstract @Override MutableFloatExpr getBottomRight();
}
