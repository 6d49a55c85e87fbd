/*
 * Looks up the sensor service from the context the owning graph supplies, on each call.
 */
package unnamed;

import android.content.Context;
import android.hardware.SensorManager;

final class SensorManagerProvider implements InstanceProvider {
  private AppGraph owner;

  SensorManagerProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new ActivityHolder();
    // The context must be non-null, since the lookup is called on it directly.
    Context context = (Context) owner.contextProvider.provide();
    // getSystemService may return null where the service is absent.
    return (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
  }
}
