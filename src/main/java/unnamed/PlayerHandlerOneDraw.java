package unnamed;

/** Ranks a player with one known hole card; the other is drawn from the deck. */
final class PlayerHandlerOneDraw implements Enumerator
{
	private final int index;
	private final long holeCards;
	private final Deck deck;
	private final HandEvaluator evaluator;
	private final PayoffTally accumulator;

	public PlayerHandlerOneDraw(int index, long holeCards, Deck deck, HandEvaluator evaluator, PayoffTally accumulator)
	{
		this.index = index;
		this.holeCards = holeCards;
		this.deck = deck;
		this.evaluator = evaluator;
		this.accumulator = accumulator;
	}

	/**
	 * Takes one card from the shared deck on each call, so the order in which players are
	 * enumerated decides who gets which card.
	 */
	@Override
	public final void enumerate(long boardBits)
	{
		// The missing hole card is drawn after the board, from the same deck, so it cannot repeat
		// a board card already drawn this round.
		long cards = this.holeCards | boardBits | this.deck.draw().bitmask();
		// The rank is stored at this player's index for the tally to compare.
		this.accumulator.scores[this.index] = HandEvaluator.evaluate(cards);
	}
}
