/*
 * Startup step that reports a progress first-start event, labelled with the market name, only when
 * the plan value equals 1.
 */
package unnamed;

public final class ProgressStartTracker implements StartupStep {
    private final AnalyticsSink sink;
    private final IntValue plan;
    private final Market info;

    public ProgressStartTracker(AnalyticsSink sink, IntValue plan, Market info) {
        this.sink = sink;
        this.plan = plan;
        this.info = info;
    }

    @Override
    public void load() {
        if (plan.getValue() == 1) {
            sink.onEvent("progress", "first-start", info.name);
        }
    }
}
