package unnamed;

/**
 * The logger handed to the parts that report their state.
 */
public final class Logger {
}
