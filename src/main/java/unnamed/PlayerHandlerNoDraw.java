/*
 * ORs the seat's two hole cards with the board, ranks the result through the static evaluate call
 * and stores it in the tally slot for its index, drawing nothing from the deck.
 */
package unnamed;

/** Ranks a player whose two hole cards are both known. */
final class PlayerHandlerNoDraw implements Enumerator
{
	private final int index;
	private final long holeCards;
	private final HandEvaluator evaluator;
	private final PayoffTally accumulator;

	public PlayerHandlerNoDraw(int index, long holeCards, HandEvaluator evaluator, PayoffTally accumulator)
	{
		this.index = index;
		this.holeCards = holeCards;
		this.evaluator = evaluator;
		this.accumulator = accumulator;
	}

	@Override
	public final void enumerate(long boardBits)
	{
		long cards = this.holeCards | boardBits;
		// This slot is overwritten on each deal and read when the tally runs.
		this.accumulator.scores[this.index] = HandEvaluator.evaluate(cards);
	}
}
