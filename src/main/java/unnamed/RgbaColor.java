package unnamed;

/**
 * A colour as four 0..1 channels, e.g. the colour the screen is cleared to.
 */
public class RgbaColor {
    /**
     * The fields are final, so a colour never changes once made; the ranges are not checked.
     */
    public final float red;
    public final float green;
    public final float blue;
    public final float alpha;

    public RgbaColor(float red, float green, float blue, float alpha) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.alpha = alpha;
    }
}
