package unnamed;

/**
 * Narrows the corners to mutable expressions and adds set and setFrom.
 */
public interface MutableBounds extends Bounds  {

	public MutableBounds set(float x, float y);
	public MutableBounds setFrom(Bounds other);
	public MutableFloatExpr getTopLeft();
	public MutableFloatExpr getBottomRight();

}
