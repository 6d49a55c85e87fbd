/*
 * Immutable holder that wraps one Activity reference in a final field.
 */
package unnamed;

import android.app.Activity;

public final class ActivityRef {
  public final Activity activity;

  public ActivityRef(Activity activity) {
    this.activity = activity;
  }
}
