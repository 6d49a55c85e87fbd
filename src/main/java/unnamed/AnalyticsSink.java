/*
 * Callbacks for recording lifecycle stages and categorized, labelled events.
 */
package unnamed;

public interface AnalyticsSink {
    void onStart();
    void onEvent(String category, String action, String label);
    void onResume();
    void onFinish();
}
