/*
 * Startup task that makes the window fullscreen with an RGB_888 pixel format, removes the title
 * bar and installs the game frame as the activity's content.
 */
package unnamed;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class WindowSetup extends StartupTask {
  private final Activity activity;
  private final View contentView;
  private final Window window;

  public WindowSetup(Activity activity,
      GameFrame contentView,
      Window window
  ) {
    this.activity = activity;
    this.contentView = contentView;
    this.window = window;
  }

  @Override public final void apply() {
    final Activity context = activity;
    final View view = contentView;
    final Window w = window;
    w.setFlags(
        WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN
    );
    w.setFormat(PixelFormat.RGB_888);
    // Android requires window features to be requested before content is set, so this call must
    // stay ahead of setContentView, or the request fails.
    context.requestWindowFeature(Window.FEATURE_NO_TITLE);
    context.setContentView(view);
  }
}
