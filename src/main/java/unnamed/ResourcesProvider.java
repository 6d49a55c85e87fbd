/*
 * Returns the Resources of the context the owning graph supplies, fetching that context again on
 * each call.
 */
package unnamed;

import android.content.Context;

final class ResourcesProvider implements InstanceProvider {
  private AppGraph owner;

  ResourcesProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new ActivityHolder();
    Context context = (Context) owner.contextProvider.provide();
    return context.getResources();
  }
}
