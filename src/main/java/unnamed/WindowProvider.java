/*
 * Returns the window of the activity the owning graph supplies, fetched again on each call.
 */
package unnamed;

import android.app.Activity;

final class WindowProvider implements InstanceProvider {
  private AppGraph owner;

  WindowProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new ActivityHolder();
    Activity activity = (Activity) owner.activityProvider.provide();
    return activity.getWindow();
  }
}
