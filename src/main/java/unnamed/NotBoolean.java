/*
 * Inverted view of another mutable boolean. Reads negate it and writes store the negation, so
 * setting true sets the wrapped one false.
 */
package unnamed;

public final class NotBoolean extends AbstractMutableBoolean {

  private final MutableBoolean delegate;

  public NotBoolean(final MutableBoolean delegate) {
    this.delegate = Lists.checkNotNull(delegate);
  }

  @Override
  public final MutableBoolean setValue(final boolean value) {
    delegate.setValue(!value);
    return this;
  }

  @Override
  public final boolean value() {
    return !delegate.value();
  }
}
