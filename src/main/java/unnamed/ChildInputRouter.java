/*
 * A down event is offered to the children from the last list element to the first, and the first
 * child that accepts it becomes the active one. Move events return that child's result, and an up
 * event is passed on, clears the child and is always reported as consumed. Without an active
 * child, the method returns false.
 */
package unnamed;

/**
 * Routes a gesture to the touch router of the child that accepted its down event.
 */
public final class ChildInputRouter implements TouchHandler {
  private final ObjectList handlers;
  private TouchHandler activeHandler;

  public ChildInputRouter(ObjectList handlers) {
    this.handlers = handlers;
    activeHandler = null;
  }

  @Override public final boolean onTouch(TouchEvent event) {
    boolean consume = false;
    if (event.isDown()) {
      // A new down always drops the earlier target, even when no child accepts this one.
      activeHandler = null;

      TouchHandler savedHandler = null;
      for (int i = handlers.size - 1; i >= 0; i--) {
        ScreenSpec list = (ScreenSpec) handlers.getElement(i);
        TouchHandler descendant = list.getTouchRouter();
        if (descendant.onTouch(event)) {
          savedHandler = descendant;
          break;
        }
      }

      if (savedHandler != null) {
        activeHandler = savedHandler;
        consume = true;
      }
    } else if (event.isUp()) {
      TouchHandler routedHandler = activeHandler;
      if (routedHandler != null) {
        routedHandler.onTouch(event);
        activeHandler = null;
        consume = true;
      }
    } else if (event.isMove()) {
      TouchHandler routedHandler = activeHandler;
      if (routedHandler != null) {
        consume = routedHandler.onTouch(event);
      }
    }
    return consume;
  }
}
