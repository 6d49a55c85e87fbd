/*
 * Wraps another mutable boolean and runs every listener after each setValue, even when the value
 * does not change. The inherited toggle goes through setValue, so it notifies too. Writes made
 * directly on the wrapped boolean skip the listeners.
 */
package unnamed;

public final class ListenableMutableBoolean extends AbstractMutableBoolean implements MutableBoolean {

  private final RunnableGroup listeners = new RunnableGroup();
  private final MutableBoolean delegate;

  public ListenableMutableBoolean(final MutableBoolean delegate) {
    this.delegate = (MutableBoolean) Lists.requireNonNull(delegate);
  }

  @Override
  public final MutableBoolean setValue(final boolean value) {
    delegate.setValue(value);
    listeners.run();
    return this;
  }

  @Override
  public final void addListener(final Runnable listener) {
    listeners.add(listener);
  }

  @Override
  public final boolean value() {
    return delegate.value();
  }
}
