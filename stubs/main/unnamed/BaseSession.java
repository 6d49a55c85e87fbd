// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

/**
 * A network session for one request; subclasses make its handlers.
 */
abstract class BaseSession implements ItemFactory {
    protected final Logger logger = new Logger();
    private final RequestConfig requestConfig;
    private final boolean demoMode;

    BaseSession(RequestConfig requestConfig, boolean demoMode) {
        this.requestConfig = requestConfig;
        this.demoMode = demoMode;
    }

    protected abstract ChunkWriter createHandler();

    /** A new handler for each index. */
    @Override
    public ChunkWriter get(int index) {
        return createHandler();
    }
}
