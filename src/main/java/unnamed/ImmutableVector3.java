package unnamed;

/**
 * Components are fixed expressions set once at construction.
 */
public final class ImmutableVector3 extends AbstractVector3 {
  private final FixedFloatExpression xValue;
  private final FixedFloatExpression yValue;
  private final FixedFloatExpression zValue;

  public ImmutableVector3(FixedFloatExpression x, FixedFloatExpression y, FixedFloatExpression z) {
    xValue = x;
    yValue = y;
    zValue = z;
  }

  @Override
  public final FloatExpression getX() {
    return xValue;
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
