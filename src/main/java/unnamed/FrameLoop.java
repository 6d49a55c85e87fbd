/*
 * Runs the main loop, which never returns. After the startup step and the scene are loaded, each
 * pass drains queued touch events and then key events, walks the window stack, draws every window
 * with the sprite batch, presents the frame, and waits for changes and a ready surface. Each queue
 * copies events into one scratch event of its own before passing it to the dispatcher, so handlers
 * must not keep that event beyond the call.
 */
package unnamed;

public final class FrameLoop implements Runnable {
  private final StartupStep startup;
  private final TouchDispatcher inputSource;
  private final TouchEventHandler eventQueue;
  private final KeyEventHandler keyQueue;
  private final GlThread frameListener;
  private final FramePresenter camera;
  private final Notifier changes;

  public FrameLoop(StartupStep startup,
      TouchDispatcher inputSource,
      TouchEventHandler eventQueue,
      KeyEventHandler keyQueue,
      GlThread frameListener,
      FramePresenter camera,
      Notifier changes
  ) {
    this.startup = startup;
    this.inputSource = inputSource;
    this.eventQueue = eventQueue;
    this.keyQueue = keyQueue;
    this.frameListener = frameListener;
    this.camera = camera;
    this.changes = changes;
  }

  @Override public final void run() {
    startup.load();

    inputSource.scene.load();

    while (true) {

      {
        final BoundedQueue queue = eventQueue.queue;
        final TouchHandler handler = inputSource;
        final TouchEvent scratch = eventQueue.lastEvent;

        int dispatched = 0;
        // At most 50 touch events are handled per frame, so a burst of input cannot hold back
        // drawing; the rest stay queued for the next pass.
        while (dispatched < 50 && queue.dequeue(scratch)) {
          handler.onTouch(scratch);
          dispatched++;
        }
      }

      {
        final BoundedQueue queue = keyQueue.listener;
        final ButtonEventHandler handler = inputSource;
        final KeyInputEvent scratch = keyQueue.outgoingEvent;

        int dispatched = 0;
        // Key events get a smaller cap of 20 per frame, on the same reasoning.
        while (dispatched < 20 && queue.dequeue(scratch)) {
          handler.handle(scratch);
          dispatched++;
        }
      }

      {
        WindowStack managed = inputSource.sceneState;
        managed.pendingList.addAll(managed.windowList);
        for (int i1 = managed.pendingList.size - 1; i1 >= 0; i1--) {
          managed.pendingList.getElement(i1);
        }
        managed.pendingList.clear();
      }

      {
        WindowStack managed = inputSource.sceneState;
        // The stack is marked as closed to changes for the whole draw, from begin until the frame
        // is presented.
        managed.changesAllowed = false;
        for (int i = managed.windowList.size - 1; i >= 0; i--) {
          managed.windowList.getElement(i);
        }
        managed.spriteBatch.begin();
        for (int i = 0; i < managed.windowList.size; i++) {
          managed.windowList.getElement(i);
        }
        for (int i = 0; i < managed.windowList.size; i++) {
          PagedScreenSpec element = (PagedScreenSpec) managed.windowList.getElement(i);
          Vec4Source screenBounds = element.getPage();
          // A window without a page keeps whatever projection the previous window set.
          if (screenBounds != null) {
            managed.spriteBatch.setProjection(screenBounds);
          }
          element.getViewRouter().render(managed.spriteBatch);
        }
        managed.spriteBatch.finish();
        camera.finishFrame();
        managed.changesAllowed = true;
      }

      // Sleeps until input or a result arrives, at most 100 ms so surface changes are seen soon,
      // then blocks until the surface is ready before the next frame.
      changes.awaitChange(100);
      frameListener.waitForSurface();
    }
  }
}
