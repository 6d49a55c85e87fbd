/*
 * Gives equality, hashing and a text form to a shape whose four Bounds corners come from
 * subclasses.
 */
package unnamed;

public abstract class AbstractQuad implements Quad {
    public abstract @Override Bounds corner0();

    public abstract @Override Bounds corner1();

    public abstract @Override Bounds corner2();

    public abstract @Override Bounds corner3();

    @Override
    public boolean equals(Object other) {
        boolean result = false;
        // Corners are matched by position, so the same four corners in another order are unequal.
        if (other instanceof Quad) {
            Quad quad = (Quad) other;
            if (this.corner0().equals(quad.corner0()) && this.corner1().equals(quad.corner1()) && this.corner2().equals(quad.corner2()) && this.corner3().equals(quad.corner3())) {
                result = true;
            }
        }

        return result;
    }

    @Override
    public int hashCode() {
        // Folds the corner hashes left to right with 31: hashes 1, 2, 3 and 4 give
        // ((32*31+2)*31+3)*31+4 = 955331, and larger hashes wrap silently in int.
        return (((31 + this.corner0().hashCode()) * 31 + this.corner1().hashCode()) * 31 + this.corner2().hashCode()) * 31 + this.corner3().hashCode();
    }

    @Override
    public String toString() {
        return "quad(" + this.corner0() + ", " + this.corner1() + ", " + this.corner2() + ", " + this.corner3() + ')';
    }
}
