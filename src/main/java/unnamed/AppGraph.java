package unnamed;

/**
 * The object graph the providers read: one InstanceProvider per part, filled in at start-up.
 */
public final class AppGraph {
  /** Activity. */
  public static InstanceProvider activityProvider;
  /** Context (the activity). */
  public static InstanceProvider contextProvider;
  /** WindowManager of the activity. */
  public static InstanceProvider windowManagerProvider;
  /** Default Display. */
  public static InstanceProvider displayProvider;
  /** Market chosen by MarketSelector from the asset "config". */
  public static InstanceProvider marketProvider;
  /** AnalyticsSink: the analytics variant. */
  public static InstanceProvider analyticsSinkProvider;
  /** AnalyticsSink. */
  public static InstanceProvider defaultAnalyticsSinkProvider;
  /** AnalyticsSink, shared. */
  public static InstanceProvider sharedAnalyticsSinkProvider;
  /** AnalyticsSink handed to ProgressStartTracker. */
  public static InstanceProvider trackerAnalyticsSinkProvider;
  /** AnalyticsSink. */
  public static InstanceProvider eventTrackerProvider;
  /** The single StartCountStore. */
  public static InstanceProvider startCountStoreProvider;
  /** StartCountProperty over the single StartCountStore. */
  public static InstanceProvider startCountPropertyProvider;
  /** StartupStep: the start-up steps run in order. */
  public static InstanceProvider startupStepsProvider;
  /** InstanceProvider. */
  public static InstanceProvider primarySourceProvider;
  /** InstanceProvider. */
  public static InstanceProvider secondarySourceProvider;
  /** WindowRegistry. */
  public static InstanceProvider windowRegistryProvider;
  /** GlApi. */
  public static InstanceProvider glApiProvider;
}
