/*
 * A final SynchronizedMutableBoolean that adds no members of its own.
 */
package unnamed;

public final class BatchHolder extends SynchronizedMutableBoolean {
}
