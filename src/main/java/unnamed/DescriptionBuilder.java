package unnamed;

/**
 * Builds a text such as {@code Name{a=1, b=2}} from named values, in the order they are added.
 */
public final class DescriptionBuilder {
  private final String className;
  /**
   * head is a sentinel that never prints; the first real entry is head.next.
   */
  private final Entry head = new Entry();
  private Entry tail = head;

  /** The byte only tells this constructor apart; its value is not used. */
  public DescriptionBuilder(String className, byte ignore) {
    this.className = className;
  }

  public final DescriptionBuilder add(String name, Object value) {
    Entry entry = addEntry();
    entry.name = name;
    entry.value = value;
    return this;
  }

  /** Appends an unnamed entry and returns it; an entry without a name prints its value alone. */
  public final Entry addEntry() {
    Entry entry = new Entry();
    tail.next = entry;
    tail = entry;
    return entry;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(32).append(className).append('{');
    // Empty before the first entry and ", " after it, so there is no leading comma.
    String separator = "";
    for (Entry entry = head.next; entry != null; entry = entry.next) {
      builder.append(separator);
      separator = ", ";
      if (entry.name != null) {
        builder.append(entry.name).append('=');
      }
      // A null value prints as "null". Example: add("a", 1), then an entry with value 2, gives
      // Name{a=1, 2}.
      builder.append(entry.value);
    }
    return builder.append('}').toString();
  }

  public static final class Entry {
    String name;
    public Object value;
    Entry next;
  }
}
