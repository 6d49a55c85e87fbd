/*
 * Base for settings stored as a binary file in app-private storage. Subclasses define readFrom and
 * writeTo; load reads the file through FileStorage, and save rewrites it and is reached through
 * the Runnable that createSaveTask returns. A missing file leaves the current values untouched,
 * and other I/O errors are logged and swallowed in both directions, so neither call throws
 * IOException.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public abstract class PersistentSettings {
  private final String fileName;
  private final FileStorage storage;
  private final Logger logger;

  public PersistentSettings(String fileName, FileStorage storage, Logger logger) {
    this.fileName = fileName;
    this.storage = storage;
    this.logger = logger;
  }

  protected final Runnable createSaveTask() {
    return new SaveTask(this);
  }

  protected abstract void readFrom(DataInputStream stream) throws IOException;

  protected abstract void writeTo(DataOutputStream stream) throws IOException;

  /** Reads values from file into internal mutable fields. */
  public final void load() {
    final FileStorage storage = this.storage;
    InputStream inputStream = null;
    DataInputStream dataInputStream = null;
    try {
      {
        InputStream base = storage.open(fileName);
        inputStream = base;
      }
      // The stream is wrapped only after open succeeds; if open throws, only the still-null
      // inputStream reaches the finally block.
      DataInputStream stream = new DataInputStream(inputStream);
      dataInputStream = stream;

      // If readFrom fails partway, the values it read before the error stay set.
      readFrom(dataInputStream);
    } catch (FileNotFoundException ignored) {
      // No saved data yet.
    } catch (IOException e) {
      Log.v("LOG", "Couldn't read data from file <" + fileName + "> due to Exception: " + e);
    } finally {
      // Closing the DataInputStream also closes the stream it wraps, so only one of the two needs
      // closing.
      if (dataInputStream != null) {
        Closeables.close(dataInputStream);
      } else {
        Closeables.close(inputStream);
      }
    }
  }

  /**
   * Writes internal values to the file.
   */
  protected final void save() {
    DataOutputStream dataOutputStream = null;
    try {
      {
        // Private mode replaces the whole file on each save.
        FileOutputStream fileOutputStream = storage.context.openFileOutput(fileName, Context.MODE_PRIVATE);
        DataOutputStream stream = new DataOutputStream(fileOutputStream);
        dataOutputStream = stream;
      }

      writeTo(dataOutputStream);
    } catch (IOException e) {
      Log.v("LOG", "Couldn't save settings to file <" + fileName + "> due to Exception: " + e);
    } finally {
      // Closing the data stream also flushes it and closes the file stream underneath.
      Closeables.close(dataOutputStream);
    }
  }
}
