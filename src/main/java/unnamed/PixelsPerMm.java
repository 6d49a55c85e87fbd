package unnamed;

/**
 * Pixels per millimetre on each axis (ScaleVector), read by ScreenScene.
 */
public interface PixelsPerMm {
    /**
     * Pixels per millimetre along x; getHeight gives the same along y.
     */
    float getWidth();

    float getHeight();
}
