/*
 * Computes the display's physical width and height in millimetres from its pixel size and dots per
 * inch.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Display;

final class ScreenPixelsToMmProvider implements InstanceProvider {
  private AppGraph owner;

  ScreenPixelsToMmProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new ActivityHolder();
    Display display = (Display) owner.displayProvider.provide();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);
    // Pixels over dpi gives inches, times 25.4 gives millimetres; e.g. 1080 px at 480 dpi is 2.25
    // in, or 57.15 mm.
    float widthMm = displayMetrics.widthPixels / displayMetrics.xdpi * 25.4f;
    float heightMm = displayMetrics.heightPixels / displayMetrics.ydpi * 25.4f;
    return new OffsetVector(widthMm, heightMm);
  }
}
