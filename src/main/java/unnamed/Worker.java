package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Does the hard work of computing in the background.
 */
public final class Worker {

    public final ExecutorService executor;

    public Worker() {
        // A single thread runs submitted tasks one at a time in the order they arrive.
        executor = Executors.newSingleThreadExecutor();
    }
}
