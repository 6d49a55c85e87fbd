/*
 * Obtains the window manager from the owning graph on each call and returns its default display.
 */
package unnamed;

import android.view.WindowManager;

final class DefaultDisplayProvider implements InstanceProvider {
  private AppGraph owner;

  DefaultDisplayProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new ActivityHolder();
    WindowManager windowManager = (WindowManager) owner.windowManagerProvider.provide();
    return windowManager.getDefaultDisplay();
  }
}
