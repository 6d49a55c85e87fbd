/*
 * Tries its handlers in insertion order and reports the event as handled as soon as one consumes
 * it; later handlers then never see that event.
 */
package unnamed;

public final class HitChain implements ButtonEventHandler {
    private final ObjectList handlers;

    public HitChain(ObjectList handlers) {
        this.handlers = handlers;
    }

    /**
     * Appended handlers run after all existing ones.
     */
    public final void add(ButtonEventHandler handler) {
        handlers.add(handler);
    }

    @Override
    public final boolean handle(KeyInputEvent event) {
        boolean handled = false;
        for (int i = 0; i < handlers.size; i++) {
            ButtonEventHandler handler = (ButtonEventHandler) handlers.getElement(i);
            if (handler.handle(event)) {
                handled = true;
                break;
            }
        }
        return handled;
    }

}
