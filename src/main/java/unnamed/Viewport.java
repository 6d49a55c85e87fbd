package unnamed;

/**
 * Pixels per millimetre on each axis (ScaleVector), read by ScreenScene.
 */
public interface Viewport {
    float getWidth();

    float getHeight();
}
