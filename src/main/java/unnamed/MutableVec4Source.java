package unnamed;

/**
 * Four edges whose curves can be overwritten in place.
 */
public interface MutableVec4Source extends Vec4Source {
    /**
     * Replaces all four curves in one call; the result type allows chaining.
     */
    MutableVec4Source set(FloatExpr first, FloatExpr second, FloatExpr third, FloatExpr fourth);

    MutableFloatExpr getFirstCurve();

    MutableFloatExpr getSecondCurve();

    MutableFloatExpr getThirdCurve();

    MutableFloatExpr getFourthCurve();
}
