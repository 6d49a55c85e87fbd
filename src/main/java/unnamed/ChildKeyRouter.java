/*
 * Offers a key event to each row's key router, from the last row to the first, and stops at the
 * first router that consumes it.
 */
package unnamed;

public final class ChildKeyRouter implements ButtonEventHandler {
    private final ObjectList rows;

    public ChildKeyRouter(ObjectList rows) {
        this.rows = rows;
    }

    @Override
    public final boolean handle(KeyInputEvent event) {
        boolean handled = false;
        for (int i = rows.size - 1; i >= 0; i--) {
            // Each element must be a ScreenSpec, or the cast throws.
            ScreenSpec row = (ScreenSpec) rows.getElement(i);
            boolean consumed = row.getKeyRouter().handle(event);
            if (consumed) {
                handled = true;
                break;
            }
        }
        return handled;
    }

}
