/*
 * Converts an Android MotionEvent into a shared TouchEvent and copies it into the queue. The
 * acting pointer's position is mapped to bottom-left-origin coordinates, and its action to DOWN,
 * UP or MOVE. Events that arrive before the screen size is known are logged and dropped, and
 * onTouchEvent returns false for them.
 */
package unnamed;

import android.util.Log;
import android.view.MotionEvent;

/**
 * Adapts Android touch events into {@link TouchEvent} objects and queues them.
 */
public final class TouchEventHandler  {

public final BoundedQueue queue;
private final ViewPair screen;
/**
 * Reused for every event, since the queue copies its contents into a slot.
 */
private final TouchEvent event;

public final TouchEvent lastEvent;

public TouchEventHandler(BoundedQueue queue, ViewPair screen) {
    this.queue = queue;
    this.screen = screen;
    this.event = new TouchEvent();
    this.lastEvent = new TouchEvent();
}

public final boolean onTouchEvent(MotionEvent from) {
	boolean convert;
	if (screen.first.isInitialized()) {
		// Uses the pointer that caused the action, e.g. the second finger on ACTION_POINTER_DOWN.
		int actionIndex = from.getActionIndex();
		// Example for the flip below: with height 800, a raw y of 100 becomes 700.
		float x = from.getX(actionIndex);
		// Flip y so that the origin is at the bottom of the screen.
		float y = screen.first.get().getHeight() - from.getY(actionIndex);
		int actionMasked = from.getActionMasked();
		// Primary and secondary pointers map alike; any other action, including CANCEL, becomes
		// MOVE.
		event.action = actionMasked == MotionEvent.ACTION_POINTER_DOWN ? TouchAction.DOWN
				: actionMasked == MotionEvent.ACTION_POINTER_UP ? TouchAction.UP
				: actionMasked == MotionEvent.ACTION_DOWN ? TouchAction.DOWN
				: actionMasked == MotionEvent.ACTION_UP ? TouchAction.UP : TouchAction.MOVE;
		event.position.set(x, y);
		convert = true;
	} else {
		Log.v("LOG", "Cannot convert touch event as screen height is not yet known");
		convert = false;
	}
	if (convert) {
		queue.enqueue(event);
	}
	// Returns false only when the event is dropped; an overflow inside the queue still returns
	// true.
	return convert;
}

}
