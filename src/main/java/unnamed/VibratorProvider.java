/*
 * Fetches the vibrator system service from the context the owning graph supplies, on each call,
 * typed as Vibrator.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

final class VibratorProvider implements InstanceProvider {
  private AppGraph owner;

  VibratorProvider(AppGraph owner) {
    this.owner = owner;
  }

  @Override
  public final Object provide() {
    new ActivityHolder();
    // The context is fetched again on each call rather than kept here.
    Context context = (Context) owner.contextProvider.provide();
    // The result may be null on devices without one.
    return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
  }
}
