/*
 * Exposes a two-component Bounds where getWidth reads the current value of getTopLeft and
 * getHeight that of getBottomRight, with both expressions supplied by subclasses.
 */
package unnamed;

public abstract class AbstractVector2 implements Bounds {
    public @Override final float getWidth() {
        return getTopLeft().value();
    }

    public abstract @Override
    FloatExpr getTopLeft();

    public @Override final float getHeight() {
        return getBottomRight().value();
    }

    public abstract @Override
    FloatExpr getBottomRight();

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // Any Bounds can match, and the test rests on the two expressions' own equals, not on the
        // numbers getWidth and getHeight return.
        if (other instanceof Bounds) {
            Bounds bounds = (Bounds) other;
            if (getTopLeft().equals(bounds.getTopLeft()) && getBottomRight().equals(bounds.getBottomRight())) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        return (31 + getTopLeft().hashCode()) * 31 + getBottomRight().hashCode();
    }

    @Override
    public String toString() {
        return "vector(" + getTopLeft() + ", " + getBottomRight() + ')';
    }
}
