/*
 * Lazy midpoint of two non-null float expressions, recomputed on each read; 2 and 6 give 4.
 */
package unnamed;

public final class AverageFloat extends AbstractFloat {

  private final FloatExpr left;
  private final FloatExpr right;

  public AverageFloat(final FloatExpr left, final FloatExpr right) {
    this.left = Lists.checkNotNull(left);
    this.right = Lists.checkNotNull(right);
  }

  @Override
  public final float value() {
    return (left.value() + right.value()) * 0.5f;
  }
}
