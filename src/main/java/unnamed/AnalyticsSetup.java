/*
 * Startup task that sets up analytics with the context and store name and then records a storeName
 * property; when the market config is named development, apply does nothing.
 */
package unnamed;

import android.content.Context;

public final class AnalyticsSetup extends StartupTask {
  private final Context context;
  private final String storeName;
  private final Market config;

  public AnalyticsSetup(Context context,
      String storeName,
      Market config
  ) {
    this.context = context;
    this.storeName = storeName;
    this.config = config;
  }

  @Override public final void apply() {
    final String environment = config.name;
    if (!environment.equals("development")) {
      Analytics.init(context, storeName);
      Analytics.setProperty("storeName", environment);
    }
  }
}
