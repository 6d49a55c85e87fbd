package unnamed;

import android.content.Context;

/**
 * Supplies the asset manager of the graph's context.
 */
final class AssetsProvider implements InstanceProvider {
  private AppGraph owner;

  AssetsProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new ActivityHolder();
    // Throws ClassCastException if the context provider yields something other than a Context.
    Context context = (Context) owner.contextProvider.provide();
    return context.getAssets();
  }
}
