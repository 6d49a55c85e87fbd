/*
 * Vector made of two mutable float expressions given at construction and exposed as top-left and
 * bottom-right; both pass through Lists.requireNonNull.
 */
package unnamed;

public final class ValuePair extends MutableVector2 {
  private final MutableFloatExpr first;
  private final MutableFloatExpr second;

  public ValuePair(MutableFloatExpr first, MutableFloatExpr second) {
    this.first = (MutableFloatExpr) Lists.requireNonNull(first);
    this.second = (MutableFloatExpr) Lists.requireNonNull(second);
  }

  @Override public final MutableFloatExpr getTopLeft() {
    return first;
  }

  @Override public final MutableFloatExpr getBottomRight() {
    return second;
  }
}
