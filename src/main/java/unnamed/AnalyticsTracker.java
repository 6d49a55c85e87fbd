/*
 * Sends analytics events as hit parameter maps through one EventDispatcher shared by every
 * tracker, and stops the session tracker when finished. A private lock serializes onEvent and
 * onFinish, so an event is never built while the session is stopping.
 */
package unnamed;

import android.content.Context;

public final class AnalyticsTracker extends StartupTask implements AnalyticsSink {
    private final Object lock = new Object();
    private final EventDispatcher analytics;

    public AnalyticsTracker(Context context) {
        // The dispatcher is created from the first context seen and then reused by every later
        // tracker.
        if (EventDispatcher.instance == null) {
            EventDispatcher.instance = new EventDispatcher(context);
        }
        analytics = EventDispatcher.instance;
    }

    @Override
    public final void onEvent(String category, String action, String label) {
        synchronized (lock) {
            Stats.getInstance().record(StatEvent.CONSTRUCT_EVENT);
            HitParams params = new HitParams();
            params.put("&t", "event");
            params.put("&ec", category);
            params.put("&ea", action);
            params.put("&el", label);
            params.put("&ev", null);
            analytics.dispatch(params.build());
        }
    }

    @Override
    public final void onFinish() {
        synchronized (lock) {
            SessionTracker.getInstance().stop();
        }
    }

}
