/*
 * An integer width and height pair that caches its smaller side. The size checks run through
 * Lists.checkNonNegativeSize after the super call has stored the values.
 */
package unnamed;

public final class ScreenSize extends Vector2Int {

    private final int minSide;

    public ScreenSize(int width, int height) {
        super(width, height);
        Lists.checkNonNegativeSize(width, "width");
        Lists.checkNonNegativeSize(height, "height");
        // For 800 by 600 the minimum side is 600; equal sides give that shared value.
        this.minSide = width < height ? width : height;

        Expressions.rect(0, width, height, 0);
    }

    public final int getWidth() {
        return getX();
    }

    public final int getHeight() {
        return getY();
    }

    public final int getMinSide() {
        return minSide;
    }
}
