package unnamed;

/**
 * Starts the main loop on its own thread, which first waits for the surface.
 */
public final class ThreadedLoopTask extends StartupTask implements Runnable {
  private final Assets loopSource;
  private final ThreadLabel threadName;
  private final GlThread frameListener;

  public ThreadedLoopTask(Assets loopSource,
      ThreadLabel threadName,
      GlThread frameListener
  ) {
    this.loopSource = loopSource;
    this.threadName = threadName;
    this.frameListener = frameListener;
  }

  @Override public final void apply() {
    ThreadLabel name = threadName;
    // The loop runs on a new thread, so apply returns at once.
    Thread t = new Thread(new NamedRunnable("MainLoop thread", this));
    t.start();
  }

  @Override public final void run() {
    frameListener.waitForSurface();
    FrameLoop runnable = (FrameLoop) loopSource.get();
    runnable.run();
  }
}
