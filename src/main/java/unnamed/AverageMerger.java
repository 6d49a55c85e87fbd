/*
 * Replaces the results of the listed positions with one shared average. Win counts and each split
 * count are summed over those positions and divided by their number. The merged WinCounts then
 * goes into every listed slot of a copy of the list. The checked-combination count comes from
 * element 0. The index array must be non-empty; TransformFactory only builds one for two or more
 * positions.
 */
package unnamed;

public final class AverageMerger implements StateTransform {
  private final int[] indices;

  public AverageMerger(int[] indices) {
    this.indices = indices;
  }

  @Override
  public final CardList apply(CardList states) {
    int size = ((WinCounts) states.get(0)).splitCounts.size();
    long[] shares = new long[size];
    long[] remainders = new long[size];
    long totalWins = 0;
    int[] positions = this.indices;
    int positionCount = positions.length;

    for (int i = 0; i < positionCount; ++i) {
      int index = positions[i];
      WinCounts counts = (WinCounts) states.get(index);
      CardList splitCounts = counts.splitCounts;
      totalWins += counts.winCount;

      for (int j = 0; j < size; ++j) {
        long value = (long) splitCounts.get(j);
        shares[j] += value / (long) this.indices.length;
        remainders[j] += value % (long) this.indices.length;
      }
    }

    long averageWins = totalWins / (long) this.indices.length;

    for (int i = 0; i < size; ++i) {
      shares[i] += remainders[i] / (long) this.indices.length;
    }

    ConfigBuilder builder = CardList.newBuilder();
    long[] values = shares;
    int valueCount = shares.length;

    for (int i = 0; i < valueCount; ++i) {
      long value = values[i];
      builder.add(value);
    }

    WinCounts merged = WinCounts.create(
            averageWins, builder.build(), ((WinCounts) states.get(0)).checkedCombinationCount);
    // The states are copied into an array, so the caller's list is not written to.
    WinCounts[] result = (WinCounts[]) states.toArray(new WinCounts[states.size()]);
    int[] targets = this.indices;
    int targetCount = targets.length;

    for (int i = 0; i < targetCount; ++i) {
      int target = targets[i];
      result[target] = merged;
    }

    return CardList.of(result);
  }
}
