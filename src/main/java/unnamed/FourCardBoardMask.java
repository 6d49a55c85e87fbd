/*
 * Completes a one-card board to five by OR-ing its stored mask with four cards drawn from the
 * shared deck on each call.
 */
package unnamed;

final class FourCardBoardMask implements BoardMask
{
	private final long mask;
	private final Deck deck;

	public FourCardBoardMask(long mask, Deck deck)
	{
		this.mask = mask;
		this.deck = deck;
	}

	@Override
	public final long boardMask()
	{
		return this.mask | this.deck.draw().bitmask() | this.deck.draw().bitmask() | this.deck.draw().bitmask() | this.deck.draw().bitmask();
	}
}
