package unnamed;

public interface TaskFactory2 {
  /**
   * Creates an item factory for a request, blocking or not.
   */
  ItemFactory create(RequestConfig source, boolean isBlocking);
}
