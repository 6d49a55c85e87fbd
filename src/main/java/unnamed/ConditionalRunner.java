package unnamed;

/**
 * Runs the action when an event equals the expected one.
 */
public final class ConditionalRunner implements ButtonEventHandler {
  private final KeyEvent2 expected;
  private final Runnable action;

  public ConditionalRunner(KeyEvent2 expected, Runnable action) {
    this.expected = expected;
    this.action = action;
  }

  @Override public final boolean handle(KeyEvent2 last) {
    final KeyEvent2 expected = this.expected;
    final Runnable consequence = action;
    final KeyEvent2 current = last;

    boolean consume;
    {
      boolean dirty = expected.equals(current);
      if (dirty) {
        consequence.run();
      }
      // Only matching events are consumed; any other event is passed on.
      consume = dirty;
    }
    return consume;
  }
}
