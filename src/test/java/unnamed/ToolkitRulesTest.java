package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Rules of the toolkit's mutable values and pools that the screens rest on. */
public class ToolkitRulesTest {
  @Test
  public void timesMultipliesAndPooledArraysGiveBackTheirOrder() {
    assertEquals(6.0F, Expressions.newMutableFloat(3.0F).times(2.0F).value(), 0.0F);
    ArrayPool pool = new ArrayPool(new NodePool());
    // An array taken at order n reports order n, including order 0.
    assertEquals(0, ArrayPool.orderOf(pool.takeArray(0)));
    assertEquals(4, ArrayPool.orderOf(pool.takeArray(4)));
  }
}
