/*
 * Returns a full five-card board as given and draws nothing.
 */
package unnamed;

final class FixedBoardMask implements BoardMask
{
	private final long mask;

	public FixedBoardMask(long mask)
	{
		this.mask = mask;
	}

	@Override
	public final long boardMask()
	{
		return this.mask;
	}
}
