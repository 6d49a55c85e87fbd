/*
 * Creates an ItemFactory from a request config, with a flag for blocking mode.
 */
package unnamed;

public interface SessionFactory {
  ItemFactory create(RequestConfig source, boolean isBlocking);
}
