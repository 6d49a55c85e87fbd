package unnamed;

import android.content.Intent;

/**
 * A component of the activity; BaseActivity forwards each lifecycle call to it. Every hook does
 * nothing unless overridden.
 */
public abstract class StartupTask {
  /** Runs once in the activity's onCreate, before onCreate. */
  public void apply() {
  }

  /**
   * Empty by default, so subclasses override only the hooks they need.
   */
  public void onCreate() {
  }

  public void onStart() {
  }

  public void onResume() {
  }

  public void onPause() {
  }

  /** Runs in the activity's onPause, after onPause. */
  public void onFinish() {
  }

  public void onDestroy() {
  }

  /**
   * The arguments are passed as the activity received them; data may be null.
   */
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
  }
}
