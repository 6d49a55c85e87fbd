/*
 * Accumulates per-player outcomes across deals. Enumerators write each player's score for a deal
 * into scores, then tally() credits a sole winner, or every player in a tie by tie size.
 * computeShares() turns the counts into one WinCounts per player, using the total number of deals
 * as the denominator, and reset() clears the counts before a run.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class PayoffTally {
    private final int size;
    public final int[] scores;
    /**
     * splitWins[i][t] counts the deals where player i split the top score among t + 2 winners.
     */
    private final long[] singleWins, splitWins[];
    private int hi, hiIndex, hiCount, tieSlot;

    public PayoffTally(final int size){
        this.size=size;
        scores = new int[size];
        singleWins = new long[size];
        splitWins = new long[size][Math.max(0, size - 1)];
    }

    public final CardList computeShares(){
        final ConfigBuilder handPayoffConfig = CardList.builder();
        long den=0;
        for (int i=0;i<size;i++) den+=singleWins[i];
        for (int i=0;i<size-1;i++){
            long sums=0, mod=0;
            final int tieSize=i+2;
            for (int j=0;j<size;j++) {
                // A tie among tieSize players is counted once for each of them, so the column sums
                // to tieSize times the number of such deals. Adding the quotients, then the pooled
                // remainders divided by tieSize, gives that number exactly. Example: two three-way
                // ties add 2 to each of three players, giving sums 0, mod 6, and 2 deals.
                sums += splitWins[j][i] / tieSize;
                mod += splitWins[j][i] % tieSize;
            }
            den+=sums+mod/tieSize;
        }
        for (int j=0;j<size;j++){
            handPayoffConfig.add(WinCounts.create(
                    singleWins[j],
                    CardList.copyOf(splitWins[j].length == 0 ? Collections.emptyList() : new LongListView(splitWins[j])),

                    den
            ));
        }
        return handPayoffConfig.build();
    }

    public final void reset(){
        Arrays.fill(scores, 0);
        Arrays.fill(singleWins, 0);
        for (int i=0;i<size;i++)
            Arrays.fill(splitWins[i], 0);
    }

    /**
     * Reads the scores for one deal and records a single win or a split.
     */
    public final void tally(){
        int score, pos;
        // Scores are never negative, so -1 lets the first player set the maximum.
        hi=-1;
        for (pos=0;pos<size;pos++) {
            score = scores[pos];
            if (hi < score) {
                hi = score;
                hiIndex = pos;
                hiCount = 1;
                // hi, hiIndex, hiCount to check for ties/singles
            } else if (hi == score) {
                hiCount += 1;
            }
        }
        if (hiCount == 1) {
            singleWins[hiIndex] += 1;
        } else {
            // a tie between n players is counted in column n - 2
            tieSlot = hiCount - 2;
            pos = 0;
            // Stops after the last tied player. Example: scores 5, 9, 9 give hi 9 with hiCount 2,
            // so splitWins[1][0] and splitWins[2][0] each grow by one.
            while (hiCount > 0){
                if (scores[pos]==hi){
                    splitWins[pos][tieSlot] += 1;
                    hiCount-=1;
                }
                pos+=1;
            }
        }
    }
}
