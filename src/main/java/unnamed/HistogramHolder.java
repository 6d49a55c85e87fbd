package unnamed;

import java.util.Iterator;

/**
 * One player's shares of the deals checked so far: won outright and split.
 */
public final class HistogramHolder {
    public final MutableFloatExpr win = Expressions.newMutableFloat(0.0F);
    public final MutableFloatExpr tie = Expressions.newMutableFloat(0.0F);

    public final void update(WinCounts counts) {
        long splits = 0L;
        Iterator iterator = counts.splitCounts.iterator();
        while (iterator.hasNext()) {
            splits += (Long) iterator.next();
        }
        // E.g. 4797 wins and 407 splits of 10000 deals give 0.4797 and 0.0407.
        win.set((float) ((double) counts.winCount / counts.checkedCombinationCount));
        tie.set((float) ((double) splits / counts.checkedCombinationCount));
    }
}
