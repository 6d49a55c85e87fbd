/*
 * Base for boolean expressions. Subclasses supply value(), and equals, hashCode and toString all
 * follow from that current value, so booleans of different classes compare equal when their values
 * match.
 */
package unnamed;

public abstract class AbstractBoolean implements BooleanValue {
  @Override
  public abstract boolean value();

  /**
   * Only ListenableMutableBoolean can notify; other booleans refuse listeners.
   */
  @Override
  public void addListener(final Runnable listener) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean equals(final Object other) {
    boolean result = false;
    if (other instanceof BooleanValue) {
      final BooleanValue booleanValue = (BooleanValue) other;
      if (value() == booleanValue.value()) {
        result = true;
      }
    }
    return result;
  }

  @Override
  public int hashCode() {
    // Uses the same constants as Boolean.hashCode.
    return value() ? 1231 : 1237;
  }

  @Override
  public String toString() {
    return "" + value();
  }
}
