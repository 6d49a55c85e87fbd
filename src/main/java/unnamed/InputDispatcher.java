/*
 * Dispatches touch gestures across its list of handlers. A down event is offered from the last
 * handler to the first, and the first one that accepts it becomes the target for that gesture's
 * move and up events. Unlike ChildInputRouter, an up event returns the target's own result, and
 * the target is cleared after any up event.
 */
package unnamed;

public final class InputDispatcher implements TouchHandler {
  public final ObjectList handlers;
  private TouchHandler activeHandler;

  public InputDispatcher(ObjectList handlers) {
    this.handlers = handlers;
    activeHandler = null;
  }

  @Override public final boolean onTouch(TouchEvent event) {
    boolean dispatched = false;
    if (event.isDown()) {
      activeHandler = null;

      TouchHandler matched = null;
      for (int i = handlers.size - 1; i >= 0; i--) {
        TouchHandler handler = (TouchHandler) handlers.getElement(i);
        if (handler.onTouch(event)) {
          matched = handler;
          break;
        }
      }

      if (matched != null) {
        activeHandler = matched;
        dispatched = true;
      }
    } else if (event.isUp()) {
      TouchHandler routedHandler = activeHandler;
      if (routedHandler != null) {
        dispatched = routedHandler.onTouch(event);
        activeHandler = null;
      }
    } else if (event.isMove()) {
      TouchHandler routedHandler = activeHandler;
      if (routedHandler != null) {
        dispatched = routedHandler.onTouch(event);
      }
    }
    return dispatched;
  }
}
