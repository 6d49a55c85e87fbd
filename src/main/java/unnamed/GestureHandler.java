package unnamed;

/**
 * Runs the dismiss action when a touch that started inside the bounds is released
 * without having been dragged too far.
 */
public final class GestureHandler
        implements ButtonEventHandler, TouchHandler
{
    private final ScreenContext screenContext;
    private final Runnable onDismiss;
    private final MutableVec4Source pointerTracker;

    /**
     * The window's guarded runnable serves as the dismiss action, so dismissal also depends on its
     * condition.
     */
    public GestureHandler(ScreenContext f) {
        this(f, f.window);
    }

    private GestureHandler(ScreenContext screenContext, Runnable onDismiss) {
        this.screenContext = screenContext;
        this.onDismiss = onDismiss;
        this.pointerTracker = Expressions.newMutableQuad();
    }

    @Override
    public final boolean onTouch(TouchEvent h) {
        boolean handled = false;
        if (h.isDown()) {
            Bounds position = h.position;
            Vec4Source bounds = this.screenContext.bounds;
            float x = position.getWidth();
            float y = position.getHeight();
            // Coordinates are read from getWidth/getHeight of the position and compared
            // inclusively with the first to fourth bound values.
            boolean x1 = bounds.getFirst() <= x && x <= bounds.getSecond();
            boolean y1 = bounds.getThird() <= y && y <= bounds.getFourth();
            if ( !(x1 && y1) ) {
                return false;
            }

            // Inside the bounds: start tracking if the window's condition holds.
            if (this.screenContext.window.getCondition().value()) {
                this.screenContext.touchSlop.setValue(true);
                // Seeds the drag extents to the starting point; handleDrag then only widens them.
                this.pointerTracker.set(position.getTopLeft(),
                        position.getTopLeft(),
                        position.getBottomRight(),
                        position.getBottomRight());
            }
            handled = true;
        } else if (h.isUp()) {
            // The release point counts toward the drag before deciding whether to dismiss.
            this.handleDrag(h);
            if ( this.screenContext.touchSlop.value() )
            {
                this.screenContext.touchSlop.setValue(false);
                this.onDismiss.run();
                handled = true;
            }
        } else if (h.isMove()) {
            handled = this.handleDrag(h);
        }

        return handled;
    }

    /**
     * Grows the tracked extent to include this point. Once the extent exceeds half the bounds'
     * width or height, the touch no longer counts as a tap. Returns whether a touch is being
     * tracked.
     */
    private boolean handleDrag(TouchEvent h) {
        if (this.screenContext.touchSlop.value()) {
            MutableVec4Source pointerTracker = this.pointerTracker;
            Bounds position = h.position;
            float x = position.getWidth();
            float y = position.getHeight();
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
            if (Expressions.width(bounds) * 0.5F < Expressions.width(this.pointerTracker) || Expressions.height(bounds) * 0.5F < Expressions.height(this.pointerTracker)) {
                this.screenContext.touchSlop.setValue(false);
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean handle(KeyInputEvent h) {
        // Ignore KeyEvents.
        return false;
    }
}
