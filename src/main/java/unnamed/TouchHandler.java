/*
 * Receives one touch event and returns whether it accepted it.
 */
package unnamed;

public interface TouchHandler {
  boolean onTouch(TouchEvent event);
}
