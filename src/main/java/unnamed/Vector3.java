/*
 * Exposes a three-component vector as X, Y and Z float expressions.
 */
package unnamed;

public interface Vector3 {
  FloatExpr getX();

  FloatExpr getY();

  FloatExpr getZ();
}
