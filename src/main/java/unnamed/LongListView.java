package unnamed;

import java.util.AbstractList;

/**
 * Read-only list view of a long array; it shows later writes to the array.
 */
public final class LongListView extends AbstractList<Long> {
  private final long[] values;

  public LongListView(long[] values) {
    // The array is kept, not copied, so later writes to it show in the view; set throws
    // UnsupportedOperationException.
    this.values = values;
  }

  @Override
  public final Long get(int index) {
    return values[index];
  }

  @Override
  public final int size() {
    return values.length;
  }
}
