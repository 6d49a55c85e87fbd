/*
 * Completes a three-card board to five by OR-ing its stored mask with two cards drawn on each
 * call.
 */
package unnamed;

final class TwoCardBoardMask implements BoardMask
{
	private final long mask;
	private final Deck deck;

	public TwoCardBoardMask(long mask, Deck deck)
	{
		this.mask = mask;
		this.deck = deck;
	}

	@Override
	public final long boardMask()
	{
		return this.mask | this.deck.draw().bitmask() | this.deck.draw().bitmask();
	}
}
