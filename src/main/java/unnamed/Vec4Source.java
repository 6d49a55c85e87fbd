package unnamed;

/**
 * Four edges read as x1, x2, y1, y2, each as a current float or as the expression behind it.
 */
public interface Vec4Source {
    float getFirst();

    FloatExpr getFirstCurve();

    float getSecond();

    FloatExpr getSecondCurve();

    float getThird();

    FloatExpr getThirdCurve();

    float getFourth();

    FloatExpr getFourthCurve();
}
