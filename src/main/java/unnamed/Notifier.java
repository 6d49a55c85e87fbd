package unnamed;

public class Notifier {
  private final Object lock;
  private boolean changed;

  public Notifier() {
    lock = new Object();
  }

  /**
   * Wakes every thread waiting on the private lock; the lock must be held to notify.
   */
  public final void notifyWaiters() {
    synchronized (lock) {
      changed = true;
      lock.notifyAll();
    }
  }

  /**
   * Waits until notified since the last wait returned, or until the timeout passes.
   */
  public final void awaitChange(long timeoutMillis) {
    synchronized (lock) {
      if (!changed) {
        try {
          lock.wait(timeoutMillis);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
        }
      }
      changed = false;
    }
  }
}
