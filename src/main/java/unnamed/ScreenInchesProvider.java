/*
 * Reads the display's horizontal and vertical dots per inch and divides each by 25.4, the
 * millimetres in an inch, giving pixels per millimetre.
 */
package unnamed;

import android.util.DisplayMetrics;
import android.view.Display;

final class ScreenInchesProvider implements InstanceProvider {
  private AppGraph owner;

  ScreenInchesProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new ActivityHolder();
    Display display = (Display) owner.displayProvider.provide();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getMetrics(displayMetrics);
    // E.g. an xdpi of 254 gives 10 pixels per millimetre.
    float widthInch = displayMetrics.xdpi / 25.4f;
    float heightInch = displayMetrics.ydpi / 25.4f;
    return new ScaleVector(widthInch, heightInch);
  }
}
