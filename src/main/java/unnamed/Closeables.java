package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closing helper for finally blocks.
 */
public final class Closeables {
  /**
   * Only static helpers, so this class is never instantiated.
   */
  private Closeables() {
  }

  /** Closes the stream if there is one; an IOException while closing is swallowed. */
  public static void close(Closeable closeable) {
    // Null is allowed, as when opening the stream failed.
    if (closeable == null) {
      return;
    }
    try {
      closeable.close();
    } catch (IOException ignored) {
      // Nothing more can be done with a stream that fails to close.
    }
  }
}
