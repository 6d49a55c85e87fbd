/*
 * Vector-like pair whose corners are two expressions given at construction, each passed through
 * Lists.checkNotNull, with no other behavior added.
 */
package unnamed;

/**
 * Hybrid Vector2 constructed from 2 expressions.
 */
public final class Segment extends AbstractVector2 {

	private final FloatExpr start;
	private final FloatExpr end;

	public Segment(FloatExpr start, FloatExpr end) {
		this.start = Lists.checkNotNull(start);
		this.end = Lists.checkNotNull(end);
	}

	@Override
	public FloatExpr getTopLeft() {
		return start;
	}

	@Override
	public FloatExpr getBottomRight() {
		return end;
	}

}
