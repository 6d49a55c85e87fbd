/*
 * Renames whichever thread runs it, then runs the wrapped task; the new name stays on that thread
 * afterwards.
 */
package unnamed;

public final class NamedRunnable implements Runnable {
    private String threadName;
    private Runnable delegate;

    public NamedRunnable(final String threadName, final Runnable delegate) {
        this.threadName = threadName;
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        Thread.currentThread().setName(threadName);
        delegate.run();
    }
}
