package unnamed;

/**
 * Hybrid Vector2 made out of a pair of Constant objects.
 */
public class PointPair extends AbstractVector2 {

	public final Constant first;
	public final Constant second;

	public PointPair(Constant first, Constant second) {
		this.first = (Constant) Lists.requireNonNull(first);
		this.second = (Constant) Lists.requireNonNull(second);
	}

	@Override
	public final FloatExpr getTopLeft() {
		return first;
	}

	@Override
	public final FloatExpr getBottomRight() {
		return second;
	}
}
