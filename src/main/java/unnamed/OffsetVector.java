/*
 * A PointPair made from two fixed floats, each wrapped by Expressions.ofFloat.
 */
package unnamed;

public final class OffsetVector extends PointPair {
    public OffsetVector(float x, float y) {
        super(Expressions.ofFloat(x), Expressions.ofFloat(y));
    }

}
