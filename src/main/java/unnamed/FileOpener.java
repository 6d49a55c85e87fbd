/*
 * Opens a named file for reading as a stream, and may fail with an IOException.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public interface FileOpener {
  InputStream open(String fileName) throws IOException;
}
