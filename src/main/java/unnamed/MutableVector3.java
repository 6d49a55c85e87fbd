/*
 * Adds to Vector3 a way to overwrite all three components from another vector.
 */
package unnamed;

public interface MutableVector3 extends Vector3 {
  void set(Vector3 newValue);
}
