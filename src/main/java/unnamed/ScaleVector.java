/*
 * A PointPair of two fixed floats, each wrapped by Expressions.ofFloat, that also serves as a
 * PixelsPerMm.
 */
package unnamed;

public final class ScaleVector extends PointPair implements PixelsPerMm {
    public ScaleVector(float x, float y) {
        super(Expressions.ofFloat(x), Expressions.ofFloat(y));
    }

}
