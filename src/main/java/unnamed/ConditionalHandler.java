/*
 * Gates a key handler on a boolean read at each event; while the boolean is false, the wrapped
 * handler is not called and the event counts as unhandled.
 */
package unnamed;

public final class ConditionalHandler implements ButtonEventHandler {
    private final BooleanValue condition;
    private final ButtonEventHandler handler;

    public ConditionalHandler(BooleanValue condition, ButtonEventHandler handler) {
        this.condition = condition;
        this.handler = handler;
    }

    @Override
    public final boolean handle(KeyInputEvent event) {
        return condition.value() ? handler.handle(event) : false;
    }

}
