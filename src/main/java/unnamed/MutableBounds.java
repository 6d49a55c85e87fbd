package unnamed;

/**
 * Narrows the corners to mutable expressions and adds offset and union.
 */
public interface MutableBounds extends Bounds  {

	public MutableBounds offset(float x, float y);
	public MutableBounds unionWith(Bounds other);
	public MutableFloatExpr getTopLeft();
	public MutableFloatExpr getBottomRight();

}
