package unnamed;

/**
 * Three-component vector whose parts are float expressions.
 */
public interface Vector3 {
  FloatExpression getX();

  FloatExpression getY();

  FloatExpression getZ();
}
