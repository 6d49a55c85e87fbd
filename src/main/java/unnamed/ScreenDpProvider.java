/*
 * Converts the default display's pixel size to density-independent units using its physical dots
 * per inch.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Display;

final class ScreenDpProvider implements InstanceProvider {
  private AppGraph owner;

  ScreenDpProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new ActivityHolder();
    Display display = (Display) owner.displayProvider.provide();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);
    // Pixels over dpi gives inches, times 160 gives dp; e.g. 1080 px at 480 dpi is 2.25 in, or 360
    // dp.
    float widthDp = displayMetrics.widthPixels / displayMetrics.xdpi * DisplayMetrics.DENSITY_DEFAULT;
    float heightDp = displayMetrics.heightPixels / displayMetrics.ydpi * DisplayMetrics.DENSITY_DEFAULT;
    return new DpSize(widthDp, heightDp);
  }
}
