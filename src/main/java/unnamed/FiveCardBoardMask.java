/*
 * Completes an empty board by OR-ing its mask with five cards drawn from the shared deck, so each
 * call makes five draws.
 */
package unnamed;

final class FiveCardBoardMask implements BoardMask
{
	private final long mask;
	private final Deck deck;

	public FiveCardBoardMask(long mask, Deck deck)
	{
		this.mask = mask;
		this.deck = deck;
	}

	@Override
	public final long boardMask()
	{
		return this.mask | this.deck.draw().bitmask() | this.deck.draw().bitmask() | this.deck.draw().bitmask() | this.deck.draw().bitmask() | this.deck.draw().bitmask();
	}
}
