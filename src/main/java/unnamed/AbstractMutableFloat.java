/*
 * Builds setFrom, plus and times on the subclass's set(). Each reads the current value and returns
 * this so calls chain; for example, plus(2) on 3 stores 5.
 */
package unnamed;

public abstract class AbstractMutableFloat extends AbstractFloat implements MutableFloatExpr {
  @Override
  public abstract MutableFloatExpr set(float value);

  @Override
  public final MutableFloatExpr setFrom(final FloatExpr value) {
    set(value.value());
    return this;
  }

  @Override
  public final MutableFloatExpr plus(final float rhs) {
    set(value() + rhs);
    return this;
  }

  @Override
  public final MutableFloatExpr times(final float rhs) {
    set(value() * rhs);
    return this;
  }
}
