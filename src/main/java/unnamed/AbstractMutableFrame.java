/*
 * Makes a frame writable by narrowing each curve getter to MutableFloatExpr, so set can write a
 * new value through each curve.
 */
package unnamed;

public abstract class AbstractMutableFrame extends AbstractFrame implements MutableVec4Source {
    /**
     * All four sources are evaluated before any curve is written, so passing this frame's own
     * curves, even in swapped order, copies the old values rather than half-updated ones.
     */
    public final @Override MutableVec4Source set(FloatExpr first, FloatExpr second, FloatExpr third, FloatExpr fourth) {
        final float firstValue = first.value();
        final float secondValue = second.value();
        final float thirdValue = third.value();
        final float fourthValue = fourth.value();

        getFirstCurve().set(firstValue);
        getSecondCurve().set(secondValue);
        getThirdCurve().set(thirdValue);
        getFourthCurve().set(fourthValue);

        return this;
    }

    public abstract @Override
    MutableFloatExpr getFirstCurve();


    public abstract @Override
    MutableFloatExpr getSecondCurve();


    public abstract @Override
    MutableFloatExpr getThirdCurve();


    public abstract @Override
    MutableFloatExpr getFourthCurve();
}
