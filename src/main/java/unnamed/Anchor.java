package unnamed;

public final class Anchor implements ButtonEventHandler {
    /**
     * Shared stateless handler that never consumes an event.
     */
    public static final ButtonEventHandler INSTANCE = new Anchor();

    @Override
    public final boolean handle(KeyInputEvent event) {
        return false;
    }

}
