/*
 * A surface view that takes focus and forwards every key and touch event to the routers it is
 * given, returning their answer as the dispatch result.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceView;

public final class GameSurfaceView extends SurfaceView {
    private final TouchEventHandler touchRouter;
    private final KeyEventHandler keyRouter;

    public GameSurfaceView(Context context, TouchEventHandler touchRouter, KeyEventHandler keyRouter) {
        super(context);
        this.touchRouter = touchRouter;
        this.keyRouter = keyRouter;
        // Being focusable in both modes lets key events reach this view even after touch input.
        setFocusable(true);
        setFocusableInTouchMode(true);
        getHolder().setFormat(PixelFormat.RGB_888);
    }

    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        return keyRouter.onKeyEvent(event);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        return touchRouter.onTouchEvent(event);
    }

}
