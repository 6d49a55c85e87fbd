// Stand-in for the outside analytics library: counts the session stops it is asked for.
package unnamed;

public final class SessionTracker {
  private static final SessionTracker INSTANCE = new SessionTracker();

  /** How many times stop was called. */
  public volatile int stopCount;

  public static SessionTracker getInstance() {
    return INSTANCE;
  }

  public synchronized void stop() {
    stopCount++;
  }
}
