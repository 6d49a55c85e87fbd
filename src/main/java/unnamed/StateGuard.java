/*
 * Integer state that starts at 1; expect throws IllegalStateException on a mismatch, and
 * expectAndSet changes the state only after that check passes.
 */
package unnamed;

public final class StateGuard {
  private int current = 1;

  public final void expect(int expected) {
    if (((current != expected))) {
      throw new IllegalStateException("expected = " + expected + " current = " + current);
    }
  }

  public final void expectAndSet(int expected, int newCurrent) {
    expect(expected);
    current = newCurrent;
  }
}
