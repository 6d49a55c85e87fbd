/*
 * Startup task that keeps the screen on while the game frame view is visible.
 */
package unnamed;

import android.view.View;

public final class KeepScreenOn extends StartupTask {
  private final View view;

  public KeepScreenOn(GameFrame view) {
    this.view = view;
  }

  @Override public final void apply() {
    view.setKeepScreenOn(true);
  }
}
