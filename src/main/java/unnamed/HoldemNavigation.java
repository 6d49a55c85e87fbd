/*
 * On creation, logs a navigation event, then looks up the BackScreen and WaitDialog windows. It
 * pushes the wait dialog first and the back screen second.
 */
package unnamed;

public final class HoldemNavigation extends WindowHolder {
  private final AnalyticsSink analytics;

  public HoldemNavigation(WindowStack windowStack, AnalyticsSink analyticsSink) {
    super(windowStack);
    analytics = analyticsSink;
  }

  @Override
  public final void onCreate() {
    analytics.onEvent("navigation", "open", "holdem-window");
    PagedScreenSpec backScreen = (PagedScreenSpec) getWindow(BackScreen.class);
    PagedScreenSpec openWaitDialog = (PagedScreenSpec) getWindow(WaitDialog.class);
    push(openWaitDialog);
    push(backScreen);
  }
}
