/*
 * Holds wins, a list of split counts and combinations checked, rejecting at construction any count
 * outside zero to the checked total, which must be positive. addSplitCounts sums two split lists
 * position by position when batches are merged.
 */
package unnamed;

public final class WinCounts {
  public final long winCount;
  public final CardList splitCounts;
  public final long checkedCombinationCount;

  public WinCounts(long winCount, CardList splitCounts, long checkedCombinationCount) {
    Lists.checkNonNegativeLong(winCount, "winCount");
    // With the next check this gives 0 <= winCount <= checkedCombinationCount and
    // checkedCombinationCount > 0; e.g. 120 wins of 100 checked is rejected.
    Lists.checkLessOrEqual(winCount, "winCount", checkedCombinationCount, "checkedCombinationCount");
    if (0L >= checkedCombinationCount) {
      Lists.failPrecondition("0 < checkedCombinationCount=" + checkedCombinationCount);
    }
    // Each element must be a non-null Long; null fails unboxing and other types fail the cast.
    for (Long boxedCount : (Iterable<Long>) splitCounts) {
      long count = boxedCount;
      Lists.checkNonNegativeLong(count, "count");
      Lists.checkLessOrEqual(count, "count", checkedCombinationCount, "checkedCombinationCount");
    }
    this.winCount = winCount;
    this.splitCounts = splitCounts;
    this.checkedCombinationCount = checkedCombinationCount;
  }

  /**
   * Lists must be the same length; e.g. [3, 5] plus [1, 2] gives [4, 7], using plain long
   * additions that wrap on overflow.
   */
  public static CardList addSplitCounts(CardList left, CardList right) {
    Lists.checkArgumentWithMessage(left.size() == right.size(),
            "splitCounts to be added should have different size");

    ConfigBuilder builder = CardList.builder();
    for (int i = 0; i < left.size(); i++) {
      long leftCount = (Long) left.get(i);
      long rightCount = (Long) right.get(i);
      long sum = leftCount + rightCount;
      builder.add(sum);
    }
    return builder.build();
  }

  /**
   * Same as the constructor, with the same checks.
   */
  public static WinCounts create(long winCount, CardList splitCounts, long checkedCombinationCount) {
    return new WinCounts(winCount, splitCounts, checkedCombinationCount);
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj instanceof WinCounts) {
      WinCounts counts = (WinCounts) obj;
      // All three parts must match; splitCounts is compared with its own equals.
      return checkedCombinationCount == counts.checkedCombinationCount
              && winCount == counts.winCount
              && splitCounts.equals(counts.splitCounts);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    long winCount = this.winCount;
    long checkedCombinationCount = this.checkedCombinationCount;
    // Each long is folded to 32 bits as Long.hashCode does before mixing with the split list's
    // hash.
    return (int) (winCount ^ (winCount >>> 32)) * 17
            + (int) (checkedCombinationCount ^ (checkedCombinationCount >>> 32))
            + 17
            + splitCounts.hashCode();
  }

  @Override
  public final String toString() {
    return "WinCounts(win=" + winCount + ",split=" + splitCounts.toString() + ",combination=" + checkedCombinationCount;
  }

}
