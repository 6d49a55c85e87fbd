/*
 * Root frame layout whose only child is the game surface view, added at construction.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public final class GameFrame extends FrameLayout {
  public GameFrame(Context context, GameSurfaceView surfaceView) {
    super(context);
    addView(surfaceView);
  }
}
