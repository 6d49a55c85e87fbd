package unnamed;

public interface Combinable {
  /**
   * Merges another value into this one and returns the result.
   */
  Combinable combine(Combinable other);
}
