/*
 * Accepts Runnable callbacks; AbstractBoolean refuses them unless a subclass overrides.
 */
package unnamed;

public interface Listenable {
  void addListener(Runnable listener);
}
