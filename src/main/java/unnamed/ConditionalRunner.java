/*
 * Key handler that runs its action only when the incoming event equals the expected one, and
 * returns true in exactly that case, so callers can tell the event was handled.
 */
package unnamed;

public final class ConditionalRunner implements ButtonEventHandler {
  private final KeyInputEvent expected;
  private final Runnable action;

  public ConditionalRunner(KeyInputEvent expected, Runnable action) {
    this.expected = expected;
    this.action = action;
  }

  @Override public final boolean handle(KeyInputEvent last) {
    final KeyInputEvent expected = this.expected;
    final Runnable consequence = action;
    final KeyInputEvent current = last;

    boolean consume;
    {
      boolean dirty = expected.equals(current);
      if (dirty) {
        consequence.run();
      }
      consume = dirty;
    }
    return consume;
  }
}
