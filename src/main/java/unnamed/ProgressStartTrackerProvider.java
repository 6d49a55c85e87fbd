/*
 * Builds a new tracker on each call from the graph's tracker analytics sink, start count property
 * and market, each fetched from the graph.
 */
package unnamed;

final class ProgressStartTrackerProvider implements InstanceProvider {
  private AppGraph owner;

  ProgressStartTrackerProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return new ProgressStartTracker(
        (AnalyticsSink) owner.trackerAnalyticsSinkProvider.provide(), 
        (StartCountProperty) owner.startCountPropertyProvider.provide(), 
        (Market) owner.marketProvider.provide());
  }
}
