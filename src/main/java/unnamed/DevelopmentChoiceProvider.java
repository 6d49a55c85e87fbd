/*
 * Picks an event tracker by market: a no-op tracker when the market name is exactly "development",
 * otherwise a new tracker built on the graph-supplied context.
 */
package unnamed;

import android.content.Context;

final class DevelopmentChoiceProvider implements InstanceProvider {
  private AppGraph owner;

  DevelopmentChoiceProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new EmptyComponent();
    Market buildInfo = (Market) owner.marketProvider.provide();
    Context context = (Context) owner.contextProvider.provide();
    // The name must be non-null, and the comparison is case-sensitive.
    if (buildInfo.name.equals("development")) {
      return new NoOpTracker();
    } else {
      return new AnalyticsTracker(context);
    }
  }
}
