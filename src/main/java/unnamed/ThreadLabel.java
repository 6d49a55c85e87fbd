package unnamed;

/**
 * Marks the thread a task runs on; it holds nothing.
 */
public final class ThreadLabel {
}
