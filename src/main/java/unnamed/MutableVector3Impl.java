package unnamed;

/**
 * Components start at zero and are updated in place, so references returned by the getters stay
 * valid.
 */
public final class MutableVector3Impl extends AbstractVector3 implements MutableVector3 {
  private final MutableFloatExpression xValue = Expressions.newMutableFloat(0f);
  private final MutableFloatExpression yValue = Expressions.newMutableFloat(0f);
  private final MutableFloatExpression zValue = Expressions.newMutableFloat(0f);

  @Override
  public final FloatExpression getX() {
    return xValue;
  }

  @Override
  public final void set(Vector3 newValue) {
    // Copies each component in turn, so a reader running at the same time may see a partial
    // update.
    xValue.setFrom(newValue.getX());
    yValue.setFrom(newValue.getY());
    zValue.setFrom(newValue.getZ());
  }

  @Override
  public final FloatExpression getY() {
    return yValue;
  }

  @Override
  public final FloatExpression getZ() {
    return zValue;
  }
}
