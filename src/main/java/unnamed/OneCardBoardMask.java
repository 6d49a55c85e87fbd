/*
 * Completes a four-card board by OR-ing its mask with one card drawn on each call.
 */
package unnamed;

final class OneCardBoardMask implements BoardMask
{
	private final long mask;
	private final Deck deck;

	public OneCardBoardMask(long mask, Deck deck)
	{
		this.mask = mask;
		this.deck = deck;
	}

	@Override
	public final long boardMask()
	{
		return this.mask | this.deck.draw().bitmask();
	}
}
