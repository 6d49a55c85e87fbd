/*
 * Builds toggle on value() and setValue(), so subclasses write only those two.
 */
package unnamed;

public abstract class AbstractMutableBoolean extends AbstractBoolean implements MutableBoolean {
  @Override
  public final MutableBoolean toggle() {
    setValue(!value());
    return this;
  }

  @Override
  public abstract MutableBoolean setValue(boolean value);
}
