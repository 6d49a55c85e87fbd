package unnamed;

import android.media.AudioManager;

/**
 * Always supplies the boxed music stream type, with no dependencies.
 */
final class MusicStreamTypeProvider implements InstanceProvider {
  @Override
  public final Object provide() {
    // Autoboxed to Integer; callers cast the result back, as MainActivity does.
    return AudioManager.STREAM_MUSIC;
  }
}
