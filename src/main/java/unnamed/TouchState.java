/*
 * Keeps one reusable touch event and scale factors copied from the screen width and height.
 */
package unnamed;

public final class TouchState
{
    public final TouchEvent gestureState = new TouchEvent();
    public final float scaleX, scaleY;


    public TouchState( ScreenSize conf )
    {
        this.scaleX = conf.getWidth();
        this.scaleY = conf.getHeight();
    }
}
