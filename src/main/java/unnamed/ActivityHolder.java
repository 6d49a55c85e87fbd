/*
 * Keeps the current Activity in a volatile static field, so writes are visible to every thread.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder extends ActivityBase {
  public static volatile Activity currentActivity;
}
