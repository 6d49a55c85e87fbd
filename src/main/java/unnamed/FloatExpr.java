/*
 * Lets any source produce a float on demand through value.
 */
package unnamed;

public interface FloatExpr {
    float value();
}
