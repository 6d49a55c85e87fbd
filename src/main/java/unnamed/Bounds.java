/*
 * Read-only pair of corner expressions plus a float width and height.
 */
package unnamed;

public interface Bounds {

	public FloatExpr getTopLeft();
	public FloatExpr getBottomRight();
	public float getWidth();
	public float getHeight();

}
