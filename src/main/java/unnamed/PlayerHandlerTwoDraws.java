/*
 * Each deal, draws two cards from the shared deck, ORs them with the seat's own bits and the
 * board, and writes the rank into the tally slot for its index.
 */
package unnamed;

/** Ranks a player with no known hole cards; both are drawn from the deck. */
final class PlayerHandlerTwoDraws implements Enumerator
{
	private final int index;
	private final long holeCards;
	private final Deck deck;
	private final HandEvaluator evaluator;
	private final PayoffTally accumulator;

	public PlayerHandlerTwoDraws(int index, long holeCards, Deck deck, HandEvaluator evaluator, PayoffTally accumulator)
	{
		this.index = index;
		this.holeCards = holeCards;
		this.deck = deck;
		this.evaluator = evaluator;
		this.accumulator = accumulator;
	}

	@Override
	public final void enumerate(long boardBits)
	{
		// These draws happen after solve has completed the board, so the seat's cards come from
		// what the board left in the deck.
		long cards = this.holeCards | boardBits | this.deck.draw().bitmask() | this.deck.draw().bitmask();
		this.accumulator.scores[this.index] = HandEvaluator.evaluate(cards);
	}
}
