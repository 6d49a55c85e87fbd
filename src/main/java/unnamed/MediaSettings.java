/*
 * Persists three on/off flags, for music, sound effects and vibration, in the mediaSettings file.
 * The constructor loads the saved values first and only then attaches a save task to each flag, so
 * the listeners cannot fire while loading. readFrom and writeTo must keep the same order of three
 * booleans, or the values land in the wrong flags.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class MediaSettings extends PersistentSettings {
  public final MutableBoolean musicEnabled = Lists.newListenableFlag();
  private final MutableBoolean sfxEnabled = Lists.newListenableFlag();
  public final MutableBoolean vibrationEnabled = Lists.newListenableFlag();

  public MediaSettings(FileStorage storage, Logger logger) {
    super("mediaSettings", storage, logger);
    load();
    musicEnabled.addListener(createSaveTask());
    sfxEnabled.addListener(createSaveTask());
    vibrationEnabled.addListener(createSaveTask());
  }

  @Override protected final void readFrom(DataInputStream stream) throws IOException {
    DataInputStream file = stream;
    musicEnabled.setValue(file.readBoolean());
    sfxEnabled.setValue(file.readBoolean());
    vibrationEnabled.setValue(file.readBoolean());
  }

  @Override protected final void writeTo(DataOutputStream stream) throws IOException {
    DataOutputStream file = stream;
    file.writeBoolean(musicEnabled.value());
    file.writeBoolean(sfxEnabled.value());
    file.writeBoolean(vibrationEnabled.value());
  }
}
