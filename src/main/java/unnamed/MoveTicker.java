package unnamed;

/**
 * Reports progress about 100 times across total ticks.
 */
public final class MoveTicker {
  private final long interval;
  private final ResultHolder listener;
  private final CalculatorQuery game;
  private int lastTick;
  private long tickCount;

  public MoveTicker(ResultHolder listener, CalculatorQuery game, long total) {
    this.listener = listener;
    this.game = game;
    // Rounded up so the tick stays within 100; at least 1 so a total of 0 cannot divide by zero.
    this.interval = Math.max(1L, (total + 99L) / 100L);
    this.lastTick = -1;
    this.tickCount = 0L;
  }

  public final void tick() {
    ++this.tickCount;
    int tick = (int) (this.tickCount / this.interval);
    // Submits only when the tick number rises, once per step.
    if (this.lastTick < tick) {
      this.listener.setDecision(Decision.exact(tick), this.game);
      this.lastTick = tick;
    }

  }
}
