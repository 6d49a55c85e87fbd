package unnamed;

public final class CombinationCounter {
    private static long factorial(int x) {
        // Capped at 20! since 21! overflows a long.
        return MathUtils.factorial(Math.min(x, 20));
    }

    private static long choose(int a, int b) {
        long out = 1;
        for (int i = 0; i < b; i++) {
            // Intermediate products can overflow a long before division for large a and b.
            out *= a;
            a--;
        }
        return out / factorial(b);
    }

    public static long countCombinations(CalculatorQuery query){
        long result = 0;
        if (query.raw.players.size()<2) return 0;

        int ax = query.knownCards.cardCount();
        int bx = query.remainingBoardSlots;

        // ways to fill the remaining board slots
        long casesSoFar = choose(ax, bx);
        int cardlist = ax - bx;
        int numPairs = query.raw.players.size();
        int playersRecorded = 0;

        for (int i = 0; i < query.raw.players.size(); i++) {
            // check for players with 0 cards
            if (query.playerCardsRemaining[i] == 0) {
                result += casesSoFar;
                playersRecorded++;
            }
        }

        for (int i = 0; i < query.raw.players.size(); i++){
            // check for players one card short
            if (query.playerCardsRemaining[i] == 1) {
                casesSoFar = Lists.saturatedMultiply(casesSoFar, cardlist);
                cardlist--;
                result += casesSoFar;
                playersRecorded++;
            }
        }

        // Players dealt two cards are unordered, so the running product is divided by (i+1)!.
        for (int i = 0; i < numPairs - playersRecorded; i++){
            // remaining players each draw 2 cards; their order does not matter
            casesSoFar = Lists.saturatedMultiply(casesSoFar, choose(cardlist,2));
            cardlist-=2;
            result += (casesSoFar / factorial(i+1));
        }
        return result;
    }
}
