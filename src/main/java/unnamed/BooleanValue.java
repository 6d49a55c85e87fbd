/*
 * Readable boolean expression that can also be asked to register change listeners.
 */
package unnamed;

public interface BooleanValue extends Listenable {
  boolean value();
}
