/*
 * Estimates each seat's share by repeating a deal: each pass resets the shared deck, completes the
 * board, lets every seat's Enumerator draw missing hole cards and write its score into the shared
 * PayoffTally, then tallies; solve returns the tally's shares.
 */
package unnamed;

public final class HoldemEquityCalculator implements Solver
{

	private final PayoffTally accumulator;
	private final Deck deck;
	private final Enumerator[] handlers;
	private final BoardMask boardMask;

	/**
	 * @param query Use to initialize data.
	 * @param evaluator used for hand ranking.
	 */
	public HoldemEquityCalculator(CalculatorQuery query, HandEvaluator evaluator)
	{
		CardList players = query.raw.players;
		int playerCount = players.size();

		this.accumulator = new PayoffTally(playerCount);
		// The deck holds only the unseen cards, so no visible card is dealt again.
		this.deck = new Deck(query.unseenCards);
		// All handlers get the same deck and tally, so every draw in a deal comes from one deck
		// and every score lands in one tally.
		this.handlers = createPlayerHandlers(players, this.deck, evaluator, this.accumulator);
		long boardBits = query.raw.board.bits();
		// Example: a three-card flop gives bitCount 3, so TwoCardBoardMask draws two cards on each
		// deal.
		int boardSize = Long.bitCount(boardBits);
		BoardMask boardMask;
		// the board is filled up to five cards from the deck
		switch(boardSize)
		{
		case 0:
			boardMask = new FiveCardBoardMask(boardBits, this.deck);
			break;
		case 1:
			boardMask = new FourCardBoardMask(boardBits, this.deck);
			break;
		case 2:
			boardMask = new ThreeCardBoardMask(boardBits, this.deck);
			break;
		case 3:
			boardMask = new TwoCardBoardMask(boardBits, this.deck);
			break;
		case 4:
			boardMask = new OneCardBoardMask(boardBits, this.deck);
			break;
		case 5:
			boardMask = new FixedBoardMask(boardBits);
			break;
		default:
			throw new RuntimeException("board with more than 5 cards is illegal.");
		}
		this.boardMask = boardMask;
	}

	private static Enumerator[] createPlayerHandlers(CardList players, Deck deck, HandEvaluator evaluator,  PayoffTally accumulator)
	{
		int p = players.size();
		Enumerator[] handlers = new Enumerator[p];
		for(int i = 0; i < p; ++i)
		{
			ImmutableCardSet player = (ImmutableCardSet) players.get(i);
			int size = player.cardCount();
			// The seat's known card count picks the handler: 2 draws none, 1 draws one, 0 draws
			// two, and more than 2 throws; the cast above fails for any other card type.
			switch(size)
			{
			case 2:
				handlers[i] = new PlayerHandlerNoDraw(i, player.bits(), evaluator, accumulator);
				break;
			case 1:
				handlers[i] = new PlayerHandlerOneDraw(i, player.bits(), deck, evaluator, accumulator);
				break;
			case 0:
				handlers[i] = new PlayerHandlerTwoDraws(i, player.bits(), deck, evaluator, accumulator);
				break;
			default:
				throw new RuntimeException("Cannot createPlayerHandlers() for size = " + size);
			}
		}
		return handlers;
	}

	@Override
	public final CardList solve(int combinationsToCheck)
	{
		Lists.checkPositive(combinationsToCheck, "combinationsToCheck");
		
		// Clears the results of any earlier solve before the passes start.
		this.accumulator.reset();
		for (int i = 0; i < combinationsToCheck; ++i)
		{
			this.deck.reset();
			
			// The board is completed before any seat draws, so seats draw from whatever the board
			// left in the deck.
			long boardBits = boardMask.boardMask();
			
			for(Enumerator t : handlers)
			{
				t.enumerate(boardBits);
			}

			// Runs only after every seat's score for this deal has been written.
			this.accumulator.tally();
		}
		return this.accumulator.computeShares();
	}
}
