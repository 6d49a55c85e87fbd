/*
 * Abstract activity that forwards its lifecycle to components supplied by the subclass. onCreate
 * calls createState once, keeps the focus listener and a copy of the components, and then runs
 * apply followed by onCreate on each component. The result, start, resume, pause and destroy
 * callbacks then loop over that same list in order. Window focus changes go only to the focus
 * listener, and restart and stop are not forwarded.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public abstract class BaseActivity extends Activity {
  private List components;
  private BooleanListener windowFocusHandler;

  protected abstract ActivityState createState(Activity activity);

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    for (int i = 0; i < components.size(); i++) {
      ((StartupTask) components.get(i)).onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The subclass builds the state here, and it receives this activity, so it can wire components
    // to it.
    ActivityState state = createState(this);
    windowFocusHandler = state.focusHandler;
    components = CardList.copyOf(state.components);
    for (int i = 0; i < components.size(); i++) {
      // Every component must be a StartupTask, or the cast fails.
      StartupTask client = (StartupTask) components.get(i);
      client.apply();
      client.onCreate();
    }
  }

  @Override public final void onDestroy() {
    super.onDestroy();
    for (int i = 0; i < components.size(); i++) {
      ((StartupTask) components.get(i)).onDestroy();
    }
  }

  @Override public final void onPause() {
    super.onPause();
    for (int i = 0; i < components.size(); i++) {
      StartupTask client = (StartupTask) components.get(i);
      client.onPause();
      // On every pause, each component gets onPause and then onFinish, before the next component
      // is handled.
      client.onFinish();
    }
  }

  @Override public final void onRestart() {
    super.onRestart();
  }

  @Override public final void onResume() {
    super.onResume();
    for (int i = 0; i < components.size(); i++) {
      StartupTask client = (StartupTask) components.get(i);
      client.onResume();
    }
  }

  @Override public final void onStart() {
    super.onStart();
    for (int i = 0; i < components.size(); i++) {
      ((StartupTask) components.get(i)).onStart();
    }
  }

  @Override public final void onStop() {
    super.onStop();
  }

  @Override public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // This relies on createState having supplied a non-null focus handler.
    windowFocusHandler.onStateChanged(hasFocus);
  }
}
