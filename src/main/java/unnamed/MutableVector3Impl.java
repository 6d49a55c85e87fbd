/*
 * Holds three mutable float expressions starting at zero that set updates from another vector's
 * components; the getters return these same objects.
 */
package unnamed;

public final class MutableVector3Impl extends AbstractVector3 implements MutableVector3 {
  private final MutableFloatExpr xValue = Expressions.newMutableFloat(0f);
  private final MutableFloatExpr yValue = Expressions.newMutableFloat(0f);
  private final MutableFloatExpr zValue = Expressions.newMutableFloat(0f);

  @Override
  public final FloatExpr getX() {
    return xValue;
  }

  @Override
  public final void set(Vector3 newValue) {
    xValue.setFrom(newValue.getX());
    yValue.setFrom(newValue.getY());
    zValue.setFrom(newValue.getZ());
  }

  @Override
  public final FloatExpr getY() {
    return yValue;
  }

  @Override
  public final FloatExpr getZ() {
    return zValue;
  }
}
