/*
 * Lazy absolute difference of two float expressions, so operand order never changes the result; 3
 * and 7 give 4.
 */
package unnamed;

public final class DifferenceFloat extends AbstractFloat {

  private final FloatExpr left;
  private final FloatExpr right;

  public DifferenceFloat(final FloatExpr left, final FloatExpr right) {
    this.left = Lists.checkNotNull(left);
    this.right = Lists.checkNotNull(right);
  }

  @Override
  public final float value() {
    return Math.abs(left.value() - right.value());
  }
}
