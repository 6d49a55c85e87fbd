package unnamed;

public final class CombinationCounter {
    private static long factorial(int x) {
        // Capped at 20! since 21! overflows a long.
        return MathUtils.factorial(Math.min(x, 20));
    }

    private static long choose(int n, int k) {
        long out = 1;
        for (int i = 0; i < k; i++) {
            // Intermediate products can overflow a long before division for large n and k.
            out *= n;
            n--;
        }
        return out / factorial(k);
    }

    public static long countCombinations(CalculatorQuery query){
        long result = 0;
        if (query.raw.players.size()<2) return 0;

        int unseenCount = query.unseenCards.cardCount();
        int boardSlots = query.remainingBoardSlots;

        // ways to fill the remaining board slots
        long casesSoFar = choose(unseenCount, boardSlots);
        int cardsLeft = unseenCount - boardSlots;
        int playerCount = query.raw.players.size();
        int playersRecorded = 0;

        for (int i = 0; i < query.raw.players.size(); i++) {
            // check for players with no card missing
            if (query.playerCardsRemaining[i] == 0) {
                result += casesSoFar;
                playersRecorded++;
            }
        }

        for (int i = 0; i < query.raw.players.size(); i++){
            // check for players one card short
            if (query.playerCardsRemaining[i] == 1) {
                casesSoFar = Lists.saturatedMultiply(casesSoFar, cardsLeft);
                cardsLeft--;
                result += casesSoFar;
                playersRecorded++;
            }
        }

        // Players dealt two cards are unordered, so the running product is divided by (i+1)!.
        for (int i = 0; i < playerCount - playersRecorded; i++){
            // remaining players each draw 2 cards; their order does not matter
            casesSoFar = Lists.saturatedMultiply(casesSoFar, choose(cardsLeft,2));
            cardsLeft-=2;
            result += (casesSoFar / factorial(i+1));
        }
        return result;
    }
}
