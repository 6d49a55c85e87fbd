/*
 * Field-backed mutable boolean; the no-argument constructor leaves it false, the Java default for
 * boolean fields.
 */
package unnamed;

public final class SimpleMutableBoolean extends AbstractMutableBoolean {

  private boolean value;

  public SimpleMutableBoolean() {
  }

  public SimpleMutableBoolean(final boolean value) {
    this.value = value;
  }

  @Override
  public final MutableBoolean setValue(final boolean value) {
    this.value = value;
    return this;
  }

  @Override
  public final boolean value() {
    return value;
  }
}
