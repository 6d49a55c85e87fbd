package unnamed;

/**
 * A start-up step, run once through load.
 */
public interface StartupStep {
  void load();
}
