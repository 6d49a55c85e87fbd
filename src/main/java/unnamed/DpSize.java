/*
 * Pair of width and height expressions built from fixed float values.
 */
package unnamed;

public final class DpSize extends PointPair {
  public DpSize(float widthDp, float heightDp) {
    super(Expressions.ofFloat(widthDp), Expressions.ofFloat(heightDp));
  }
}
