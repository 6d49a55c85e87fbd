/*
 * Analytics sink that drops every event it receives.
 */
package unnamed;

public final class NoOpTracker extends StartupTask implements AnalyticsSink {
    @Override
    public final void onEvent(String category, String action, String label) {
    }

    public NoOpTracker() {
    }

}
