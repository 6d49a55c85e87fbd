package unnamed;

/**
 * Session whose handler is a {@link SessionWorker}.
 */
final class StreamSession extends BaseSession {

    StreamSession(RequestConfig requestConfig, boolean demoMode) {
        super(requestConfig, demoMode);
    }

    @Override
    protected final ChunkWriter createHandler() {
        // Each call makes a new worker that shares this session's logger.
        return new SessionWorker(logger);
    }
}
