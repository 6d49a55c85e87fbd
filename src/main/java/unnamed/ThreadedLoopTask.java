/*
 * Startup task whose apply starts a new thread running this task, wrapped in a NamedRunnable
 * labelled MainLoop thread. That thread waits for the GL surface before it fetches the FrameLoop
 * from the assets and runs it, so the loop never starts without a surface.
 */
package unnamed;

public final class ThreadedLoopTask extends StartupTask implements Runnable {
  private final Assets loopSource;
  private final ThreadLabel threadName;
  private final GlThread glThread;

  public ThreadedLoopTask(Assets loopSource,
      ThreadLabel threadName,
      GlThread glThread
  ) {
    this.loopSource = loopSource;
    this.threadName = threadName;
    this.glThread = glThread;
  }

  @Override public final void apply() {
    Thread t = new Thread(new NamedRunnable("MainLoop thread", this));
    t.start();
  }

  @Override public final void run() {
    glThread.waitForSurface();
    FrameLoop runnable = (FrameLoop) loopSource.get();
    runnable.run();
  }
}
