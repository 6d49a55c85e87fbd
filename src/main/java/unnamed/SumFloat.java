/*
 * Lazy sum of two non-null float expressions, recomputed on every read; add builds one only when
 * an operand is not Constant.
 */
package unnamed;

public final class SumFloat extends AbstractFloat {

  private final FloatExpr left;
  private final FloatExpr right;

  public SumFloat(final FloatExpr left, final FloatExpr right) {
    this.left = Lists.checkNotNull(left);
    this.right = Lists.checkNotNull(right);
  }

  @Override
  public final float value() {
    return left.value() + right.value();
  }
}
