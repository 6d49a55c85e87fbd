/*
 * Asks the activity the owning graph supplies for its window manager on each call.
 */
package unnamed;

import android.app.Activity;

final class WindowManagerProvider implements InstanceProvider {
  private AppGraph owner;

  WindowManagerProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new ActivityHolder();
    Activity activity = (Activity) owner.activityProvider.provide();
    return activity.getWindowManager();
  }
}
