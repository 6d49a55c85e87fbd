// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

/**
 * The ChunkWriter of a StreamSession.
 */
final class SessionWorker implements ChunkWriter {
    private final Logger logger;

    SessionWorker(Logger logger) {
        this.logger = logger;
    }
}
