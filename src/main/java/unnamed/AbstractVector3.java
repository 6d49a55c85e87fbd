/*
 * Derives equality, hashing and text for three-component vectors only from the X, Y and Z
 * expressions a subclass returns, so an instance equals any Vector3 whose three components are
 * equal.
 */
package unnamed;

public abstract class AbstractVector3 implements Vector3 {
  public abstract FloatExpr getX();

  public abstract FloatExpr getY();

  public abstract FloatExpr getZ();

  @Override
  public boolean equals(Object o) {
    if (o instanceof Vector3) {
      Vector3 v = (Vector3) o;
      return getX().equals(v.getX()) && getY().equals(v.getY()) && getZ().equals(v.getZ());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: component hashes 1, 2 and 3 give 17 * (17 * 1 + 2) + 3 = 326.
    return 17 * (17 * getX().hashCode() + getY().hashCode()) + getZ().hashCode();
  }

  @Override
  public String toString() {
    return "vector(" + getX() + ", " + getY() + ", " + getZ() + ")";
  }
}
