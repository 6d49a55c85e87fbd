/*
 * An ActivityBase subclass that declares nothing of its own.
 */
package unnamed;

public final class EmptyComponent extends ActivityBase {
}
