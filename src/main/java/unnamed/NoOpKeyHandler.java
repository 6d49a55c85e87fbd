/*
 * Key handler that never consumes an event; INSTANCE is a ready-made shared instance.
 */
package unnamed;

public final class NoOpKeyHandler implements ButtonEventHandler {
    public static final ButtonEventHandler INSTANCE = new NoOpKeyHandler();

    @Override
    public final boolean handle(KeyInputEvent event) {
        return false;
    }

}
