/*
 * Extends a float expression with operations that set or adjust its value.
 */
package unnamed;

public interface MutableFloatExpr extends FloatExpr {
    MutableFloatExpr set(float value);

    MutableFloatExpr setFrom(FloatExpr value);

    MutableFloatExpr plus(float value);

    MutableFloatExpr times(float value);
}
