package unnamed;

public final class ProgressStartTracker implements SoundLoader {
    private final AnalyticsSink sink;
    private final ProgressPlan plan;
    private final ProgressInfo info;

    public ProgressStartTracker(AnalyticsSink sink, ProgressPlan plan, ProgressInfo info) {
        this.sink = sink;
        this.plan = plan;
        this.info = info;
    }

    @Override
    public void onLoad() {
        // Reports only when the start count is exactly 1, so the event is sent at most once per
        // plan.
        if (plan.startCount() == 1) {
            sink.onEvent("progress", "first-start", info.name);
        }
    }
}
