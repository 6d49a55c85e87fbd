/*
 * Bundles the component set and the window-focus listener that BaseActivity reads once, in
 * onCreate.
 */
package unnamed;

import java.util.Set;

public final class ActivityState {
  final Set components;
  final BooleanListener focusHandler;

  public ActivityState(Set components,
      BooleanListener focusHandler
  ) {
    this.components = components;
    this.focusHandler = focusHandler;
  }
}
