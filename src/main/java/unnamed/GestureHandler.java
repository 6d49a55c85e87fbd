/*
 * Turns touch events into taps on one rectangular area. A press inside the context's bounds sets
 * the shared pressed flag. Moves and the release widen a tracked span of pointer positions. A
 * release while still pressed clears the flag and runs the tap action. Dragging farther than half
 * the bounds in either direction clears the flag early, cancelling the tap. Key events are never
 * consumed.
 */
package unnamed;

/**
 * Runs the tap action when a touch that started inside the bounds is released
 * without having been dragged too far.
 */
public final class GestureHandler
        implements ButtonEventHandler, TouchHandler
{
    private final ScreenContext screenContext;
    private final Runnable onTap;
    /**
     * Extents of the pointer's path since the press: handleDrag reads first/second as the x range
     * and third/fourth as the y range.
     */
    private final MutableVec4Source pointerTracker;

    /**
     * The context's guarded runnable serves as the tap action, so a tap also depends on its
     * condition.
     */
    public GestureHandler(ScreenContext screenContext) {
        this(screenContext, screenContext.action);
    }

    private GestureHandler(ScreenContext screenContext, Runnable onTap) {
        this.screenContext = screenContext;
        this.onTap = onTap;
        this.pointerTracker = Expressions.newMutableQuad();
    }

    @Override
    public final boolean onTouch(TouchEvent event) {
        boolean handled = false;
        if (event.isDown()) {
            Bounds position = event.position;
            Vec4Source bounds = this.screenContext.bounds;
            float x = position.getWidth();
            float y = position.getHeight();
            // Both ranges are inclusive, so a touch exactly on an edge counts as inside.
            boolean x1 = bounds.getFirst() <= x && x <= bounds.getSecond();
            boolean y1 = bounds.getThird() <= y && y <= bounds.getFourth();
            if ( !(x1 && y1) ) {
                return false;
            }

            // Inside the bounds: start tracking if the window's condition holds.
            if (this.screenContext.action.getCondition().value()) {
                this.screenContext.pressed.setValue(true);
                this.pointerTracker.set(position.getTopLeft(),
                        position.getTopLeft(),
                        position.getBottomRight(),
                        position.getBottomRight());
            }
            // A touch inside the bounds is consumed even when the condition is false and no press
            // starts.
            handled = true;
        } else if (event.isUp()) {
            // The release point counts toward the drag before deciding whether it is a tap.
            this.handleDrag(event);
            // onTap is the context's GuardedRunnable, which checks the condition again when it
            // runs.
            if ( this.screenContext.pressed.value() )
            {
                this.screenContext.pressed.setValue(false);
                this.onTap.run();
                handled = true;
            }
        } else if (event.isMove()) {
            handled = this.handleDrag(event);
        }

        return handled;
    }

    private boolean handleDrag(TouchEvent event) {
        if (this.screenContext.pressed.value()) {
            MutableVec4Source pointerTracker = this.pointerTracker;
            Bounds position = event.position;
            float x = position.getWidth();
            float y = position.getHeight();
            // Widens the tracked span so it contains every point seen since the press.
            if (x < pointerTracker.getFirst()) {
                pointerTracker.getFirstCurve().set(x);
            }
            if (pointerTracker.getSecond() < x) {
                pointerTracker.getSecondCurve().set(x);
            }
            if (y < pointerTracker.getThird()) {
                pointerTracker.getThirdCurve().set(y);
            }
            if (pointerTracker.getFourth() < y) {
                pointerTracker.getFourthCurve().set(y);
            }
            Vec4Source bounds = this.screenContext.bounds;
            // If Expressions.width of the bounds is 100, a tracked span wider than 50 clears
            // pressed, so the later release runs no tap.
            if (Expressions.width(bounds) * 0.5F < Expressions.width(this.pointerTracker) || Expressions.height(bounds) * 0.5F < Expressions.height(this.pointerTracker)) {
                this.screenContext.pressed.setValue(false);
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean handle(KeyInputEvent event) {
        // Ignore KeyEvents.
        return false;
    }
}
