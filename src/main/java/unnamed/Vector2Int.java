/*
 * Pair of ints fixed by the constructor; the final getters only read them back.
 */
package unnamed;

/**
 * A fixed pair of ints.
 */
public class Vector2Int {
    private final int x;
    private final int y;

    public Vector2Int(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final int getX() {
        return x;
    }

    public final int getY() {
        return y;
    }
}
