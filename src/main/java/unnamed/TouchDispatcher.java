/*
 * Dispatches touch and key events over a window stack, from the last entry in windowList toward
 * the first. Each window's router gets the event in turn until one consumes it or a modal window
 * is reached; a modal window stops the search even when it does not consume the event, and its
 * answer is returned. Both paths copy the windows into pendingList first and clear it at the end.
 */
package unnamed;

public final class TouchDispatcher implements ButtonEventHandler, TouchHandler {
    public final WindowStarter scene;
    public final WindowStack sceneState;

    public TouchDispatcher(WindowStarter scene, WindowStack sceneState) {
        this.scene = scene;
        this.sceneState = sceneState;
    }

	@Override
	public final boolean onTouch(TouchEvent event) {
        WindowStack pile = sceneState;
        boolean handled = false;
        pile.pendingList.addAll(pile.windowList);
        for (int i = pile.pendingList.size - 1; i >= 0; i--) {
            PagedScreenSpec page = (PagedScreenSpec) pile.pendingList.getElement(i);
            TouchState sceneState = pile.touchState;
            // The event is copied afresh for each window, because the previous iteration overwrote
            // the position with its own page mapping.
            sceneState.gestureState.copyFrom(event);
            Vec4Source range = page.getPage();
            float f = range.getFirst();
            float g = range.getSecond();
            float h = range.getThird();
            float w = range.getFourth();
            float normalizedX = sceneState.gestureState.position.getWidth() / sceneState.scaleX;
            float normalizedY = sceneState.gestureState.position.getHeight() / sceneState.scaleY;
            // Divides by scaleX and scaleY, then maps linearly into the page's range; for example,
            // x 50 with scaleX 100, first 0 and second 2 gives 0 + 2 × 0.5 = 1.
            sceneState.gestureState.position.set(f + (g - f) * normalizedX, h + (w - h) * normalizedY);
            boolean handledRow = page.getTouchRouter().onTouch(sceneState.gestureState);
            if (handledRow || page.isModal()) {
                handled = handledRow;
                break;
            }
        }
        pile.pendingList.clear();
        return handled;
    }

	@Override
	public final boolean handle(KeyInputEvent event) {
        WindowStack pile = sceneState;
        boolean result = false;
        pile.pendingList.addAll(pile.windowList);
        for (int i = pile.pendingList.size - 1; i >= 0; i--) {
            PagedScreenSpec row = (PagedScreenSpec) pile.pendingList.getElement(i);
            boolean handledRow = row.getKeyRouter().handle(event);
            if (handledRow) {
                result = handledRow;
                break;
            }
            if (row.isModal()) {
                result = handledRow;
                break;
            }
        }
        pile.pendingList.clear();
        return result;
    }

}
