package unnamed;

public interface Combinable {
  /**
   * Overwrites this value with the other one's and returns it.
   */
  Combinable setFrom(Combinable other);
}
