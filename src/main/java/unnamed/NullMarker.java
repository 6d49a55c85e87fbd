package unnamed;

/**
 * Resource with no content.
 */
public final class NullMarker implements Resource {
  public NullMarker() {}
}
