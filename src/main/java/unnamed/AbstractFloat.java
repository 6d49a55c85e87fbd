package unnamed;

/**
 * Base for float expressions. Subclasses supply value(), and equals, hashCode and toString follow
 * from it, so a Constant of 2 equals a SumFloat of 1 and 1.
 */
public abstract class AbstractFloat implements FloatExpr {
  @Override
  public abstract float value();

  @Override
  public boolean equals(final Object object) {
    boolean result = false;
    if (object instanceof FloatExpr) {
      final FloatExpr floatExpr = (FloatExpr) object;
      // Uses ==, so NaN never equals itself while 0.0f equals -0.0f.
      if (value() == floatExpr.value()) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    final int v = Float.floatToRawIntBits(value());
    final int result;
    // -0.0f compares equal to 0.0f, so both hash alike
    if (v == Integer.MIN_VALUE) {
      result = 0;
    } else {
      result = v;
    }
    return result;
  }

  @Override
  public String toString() {
    return value() + "f";
  }
}
