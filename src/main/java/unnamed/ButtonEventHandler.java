/*
 * Handles one key input event and reports whether it acted on it.
 */
package unnamed;

public interface ButtonEventHandler {
  boolean handle(KeyInputEvent event);
}
