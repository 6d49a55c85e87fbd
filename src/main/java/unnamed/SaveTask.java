/*
 * Runnable that saves the given settings object each time it runs.
 */
package unnamed;

final class SaveTask implements Runnable {
  private PersistentSettings settings;

  SaveTask(PersistentSettings settings) {
    this.settings = settings;
  }

  @Override public final void run() {
    settings.save();
  }
}
