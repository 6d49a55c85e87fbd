/*
 * Completes a two-card board to five by drawing three cards from the shared deck on each call to
 * boardMask.
 */
package unnamed;

final class ThreeCardBoardMask implements BoardMask
{
	private final long mask;
	private final Deck deck;

	public ThreeCardBoardMask(long mask, Deck deck)
	{
		this.mask = mask;
		this.deck = deck;
	}

	@Override
	public final long boardMask()
	{
		return this.mask | this.deck.draw().bitmask() | this.deck.draw().bitmask() | this.deck.draw().bitmask();
	}
}
