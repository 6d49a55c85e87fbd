/*
 * Holds three constant components fixed at construction; equality, hashing and text come from
 * AbstractVector3.
 */
package unnamed;

public final class ImmutableVector3 extends AbstractVector3 {
  private final Constant xValue;
  private final Constant yValue;
  private final Constant zValue;

  public ImmutableVector3(Constant x, Constant y, Constant z) {
    xValue = x;
    yValue = y;
    zValue = z;
  }

  @Override
  public final FloatExpr getX() {
    return xValue;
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
