/*
 * Exercises the odds calculator assembled by hand: Calculation takes queries, WorkerState runs
 * tasks on the Worker whose executor is shut down after each test, and ResultHolder, backed by
 * ResultCache, hands out results and the current Decision. Other tests check the share arithmetic
 * of HistogramHolder, how MoveTicker steps exact progress, and which glyphs a percent renderer
 * puts into a SpriteBatch.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.TestCards.query;

import java.lang.reflect.Field;
import java.nio.FloatBuffer;
import java.util.TreeMap;
import org.junit.After;
import org.junit.Test;

/** The calculator as MainActivity wires it, and the share each row shows. */
public class OddsTest {
  /**
   * One object graph per test: the same ResultHolder, ResultCache, RateTracker and RollingAverage
   * instances go into several constructors, so the parts share their state.
   */
  private final ResultCache cache = new ResultCache();
  private final ResultHolder holder = new ResultHolder(cache, new NotifyingCallback());
  private final RollingAverage average = new RollingAverage();
  private final RateTracker rateTracker = new RateTracker(average);
  private final TaskContext taskContext = new TaskContext(rateTracker, new CombinationCounter());
  private final TaskFactory taskFactory = new TaskFactory(holder, () -> taskContext);
  private final Worker worker = new Worker();
  private final WorkerState state = new WorkerState(worker, taskFactory, new CalculatorComponents(
      holder, cache, new TransformFactory(), rateTracker, new CardCounter(), taskFactory, average));
  private final Calculation calculation = new Calculation(holder,
      new QueryHolder(new Query(new CombinationCounter(), average)), state);

  @After
  public void stopWorker() {
    // shutdownNow interrupts running tasks, so a sampling run such as the six-hand query does not
    // outlive the test.
    worker.executor.shutdownNow();
  }

  private void awaitDone() throws InterruptedException {
    // Polls up to 1000 times every 10 ms, about ten seconds, before the assertion.
    for (int i = 0; i < 1000 && !holder.getDecision().isDone(); i++) {
      Thread.sleep(10);
    }
    assertTrue(holder.getDecision().isDone());
  }

  @Test
  public void newQueryStopsTheRunningOneAndRepeatsComeFromTheCache() throws InterruptedException {
    // Six unknown hands can't be checked exactly: a billion samples, ended only by a stop.
    calculation.query(query("", "", "", "", "", "", ""));
    calculation.onSuccess();
    CalculatorQuery flop = query("C7 D8 H2", "HA SA", "DK CK");
    calculation.query(flop);
    awaitDone();
    Result exact = holder.takeResult();
    assertTrue(exact.complete);

    calculation.query(query("C7 D8 H2 S3", "HA SA", "DK CK"));
    // Going back to the flop after another query finds the result at once: the holder is ready
    // with the very same Result object, and the decision is exactFinished, with no wait.
    calculation.query(flop);
    assertTrue(holder.isReady());
    assertSame(exact, holder.takeResult());
    assertEquals(Decision.exactFinished(), holder.getDecision());
  }

  @Test
  public void handsWithNoCardsShareTheirAverage() {
    CalculationPlan plan = CalculationPlan.of(query("", "HA SA", "", ""), 20_000L, false);
    holder.setPlan(plan);
    // The task runs on the test thread, not through the worker, so its result is there when run
    // returns.
    state.createTask(plan).run();
    CardList shares = holder.takeResult().cards;
    // Players 1 and 2 have no cards, and both get the same counts.
    assertEquals(shares.get(1), shares.get(2));
    // The average keeps the total: the known hand plus two averaged hands still make one pot.
    assertEquals(1.0, equity(shares.get(0)) + 2 * equity(shares.get(1)), 1e-4);
  }

  private static double equity(Object counts) {
    HistogramHolder histogram = new HistogramHolder();
    histogram.update((WinCounts) counts);
    // Equity is the win share plus the tie share, which is already divided among the splitters.
    return histogram.win.value() + histogram.tie.value();
  }

  @Test
  public void eachKWaySplitCountsOneKthOfTheDeal() {
    HistogramHolder histogram = new HistogramHolder();
    // 10 wins, 4 two-way and 3 three-way splits in 40 deals.
    histogram.update(WinCounts.create(10L, CardList.of(4L, 3L), 40L));
    assertEquals(0.25F, histogram.win.value(), 1e-6F);
    // 4 / 2 + 3 / 3 = 3 deals' worth of splits, 3 / 40 = 0.075; wins are 10 / 40 = 0.25.
    assertEquals((4 / 2.0F + 3 / 3.0F) / 40, histogram.tie.value(), 1e-6F);
  }

  @Test
  public void exactProgressStopsAtOneHundred() {
    CalculationPlan plan = CalculationPlan.of(query("C7 D8 H2", "HA SA", "DK CK"), 0L, true);
    holder.setPlan(plan);
    // 150 deals step every second deal and end at 75%; a step per deal would end at 150%.
    MoveTicker ticker = new MoveTicker(holder, plan.query, 150L);
    for (int deal = 0; deal < 150; deal++) {
      ticker.tick();
    }
    assertEquals(Decision.exact(75), holder.getDecision());
  }

  @Test
  public void percentPrintsItsDigitsInOrder() throws ReflectiveOperationException {
    // Only the batch's buffers are read, so its other arguments stay null.
    SpriteBatch batch = new SpriteBatch(null, null, null);
    batch.begin();
    new PercentRendererBuilder(new NumberRendererFactory(new DigitSet(new DigitSprites())))
        .build(Expressions.point(0.3F, 0.1F), Expressions.newMutableFloat(0.5234F)).render(batch);

    RawImage[] glyphs = {Sprites.digit0, Sprites.digit1, Sprites.digit2, Sprites.digit3,
        Sprites.digit4, Sprites.digit5, Sprites.digit6, Sprites.digit7, Sprites.digit8,
        Sprites.digit9, Sprites.decimalPoint, Sprites.percentSign};
    FloatBuffer vertices = (FloatBuffer) field(batch, "vertexBuffer");
    FloatBuffer texCoords = (FloatBuffer) field(batch, "texCoordBuffer");
    // The batch's quads by left edge, each named by the glyph its texture corner belongs to.
    TreeMap<Float, Character> line = new TreeMap<>();
    // Each quad takes 12 floats in both buffers; its first texture pair is matched against each
    // glyph's corner0, and its first vertex value is the left edge used as the key.
    for (int quad = 0; quad < (Integer) field(batch, "quadCount"); quad++) {
      for (int g = 0; g < glyphs.length; g++) {
        Bounds corner = glyphs[g].quad.corner0();
        if (corner.getWidth() == texCoords.get(12 * quad) && corner.getHeight() == texCoords.get(12 * quad + 1)) {
          // The TreeMap orders the glyphs by left edge, so the string reads left to right.
          line.put(vertices.get(12 * quad), "0123456789.%".charAt(g));
        }
      }
    }
    StringBuilder text = new StringBuilder();
    for (char glyph : line.values()) {
      text.append(glyph);
    }
    // 0.5234 shows as 52.34%.
    assertEquals("52.34%", text.toString());
  }

  private static Object field(SpriteBatch batch, String name) throws ReflectiveOperationException {
    // The buffers and quad count are private fields, read by reflection after setAccessible.
    Field field = SpriteBatch.class.getDeclaredField(name);
    field.setAccessible(true);
    return field.get(batch);
  }
}
