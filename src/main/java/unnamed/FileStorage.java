/*
 * File opener that reads from the app's private files through the Context; openFileInput throws
 * FileNotFoundException when the file is absent.
 */
package unnamed;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class FileStorage implements FileOpener {
  public final Context context;

  public FileStorage(Context context) {
    this.context = context;
  }

  @Override public final InputStream open(String fileName) throws FileNotFoundException {
    InputStream stream = context.openFileInput(fileName);
    return stream;
  }
}
