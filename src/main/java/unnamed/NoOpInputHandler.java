/*
 * Touch handler that ignores every event; NO_OP is one shared instance of it.
 */
package unnamed;

public final class NoOpInputHandler implements TouchHandler {
  public static final TouchHandler NO_OP = new NoOpInputHandler();

  @Override public final boolean onTouch(TouchEvent event) {
    return false;
  }
}
