/*
 * Returns what the owning graph's event tracker provider supplies, cast to AnalyticsSink.
 */
package unnamed;

final class EventTrackerProvider implements InstanceProvider {
  private AppGraph owner;

  EventTrackerProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    return (AnalyticsSink) owner.eventTrackerProvider.provide();
  }
}
