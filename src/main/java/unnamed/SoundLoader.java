package unnamed;

/**
 * A start-up step, run once through load.
 */
public interface SoundLoader {
  void load();
}
