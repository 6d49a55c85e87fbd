package unnamed;

public class Notifier {
  private final Object lock;

  public Notifier() {
    lock = new Object();
  }

  /**
   * Wakes every thread waiting on the private lock; the lock must be held to notify.
   */
  public final void notifyWaiters() {
    synchronized (lock) {
      lock.notifyAll();
    }
  }
}
