/*
 * A Resource with no state or behaviour of its own.
 */
package unnamed;

public final class EmptyResource implements Resource {
  public EmptyResource() {}
}
