package unnamed;

/**
 * One player's shares of the deals checked so far: won outright and split.
 */
public final class HistogramHolder {
    /**
     * Both start at 0 and are overwritten, not added to, on each update.
     */
    public final MutableFloatExpr win = Expressions.newMutableFloat(0.0F);
    public final MutableFloatExpr tie = Expressions.newMutableFloat(0.0F);

    public final void update(WinCounts counts) {
        // Split shares are summed in double and narrowed to float only when stored.
        double splits = 0.0;
        // Entry k counts the splits among k + 2 players, each worth 1/(k + 2) of the deal.
        for (int k = 0; k < counts.splitCounts.size(); k++) {
            splits += (Long) counts.splitCounts.get(k) / (k + 2.0);
        }
        // E.g. 4797 wins and 407 two-way splits of 10000 deals give 0.4797 and 0.02035.
        win.set((float) ((double) counts.winCount / counts.checkedCombinationCount));
        tie.set((float) (splits / counts.checkedCombinationCount));
    }
}
