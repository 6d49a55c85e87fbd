/*
 * Runs every call on its wrapped mutable boolean while holding one private lock object, so reads,
 * writes, toggles and listener registration through this wrapper happen one at a time. The public
 * constructor wraps a new SimpleMutableBoolean from Expressions.newMutable. That class inherits
 * the refusing addListener, so addListener here throws UnsupportedOperationException. equals,
 * hashCode and toString also run under the lock.
 */
package unnamed;

public class SynchronizedMutableBoolean implements MutableBoolean {
  private final MutableBoolean delegate;
  private final Object lock;

  public SynchronizedMutableBoolean() {
    this(Expressions.newMutable());
  }

  private SynchronizedMutableBoolean(final MutableBoolean delegate) {
    this(delegate, new Object());
  }

  private SynchronizedMutableBoolean(final MutableBoolean delegate, final Object lock) {
    this.delegate = delegate;
    this.lock = lock;
  }

  /**
   * Holding the lock across toggle's read and write keeps another call through this wrapper from
   * landing between them.
   */
  @Override
  public final MutableBoolean toggle() {
    synchronized (lock) {
      delegate.toggle();
    }
    return this;
  }

  @Override
  public final MutableBoolean setValue(final boolean value) {
    synchronized (lock) {
      delegate.setValue(value);
    }
    return this;
  }

  @Override
  public final boolean value() {
    synchronized (lock) {
      return delegate.value();
    }
  }

  @Override
  public final void addListener(final Runnable listener) {
    synchronized (lock) {
      delegate.addListener(listener);
    }
  }

  @Override
  public boolean equals(final Object other) {
    synchronized (lock) {
      return delegate.equals(other);
    }
  }

  @Override
  public int hashCode() {
    synchronized (lock) {
      return delegate.hashCode();
    }
  }

  @Override
  public String toString() {
    synchronized (lock) {
      return delegate.toString();
    }
  }
}
