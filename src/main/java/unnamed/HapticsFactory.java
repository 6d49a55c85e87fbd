/*
 * Picks the haptic output: the fallback resource when the device reports no vibrator, else a new
 * object wrapping the vibrator and media settings.
 */
package unnamed;

import android.os.Build;
import android.os.Vibrator;

public final class HapticsFactory implements Assets  {

private final Vibrator vibrator;
private final MediaSettings hapticOutput;
private final EmptyResource fallbackOutput;

public HapticsFactory(Vibrator vibrator, MediaSettings hapticOutput, EmptyResource fallbackOutput) {
	this.vibrator = vibrator;
	this.hapticOutput = hapticOutput;
	this.fallbackOutput = fallbackOutput;
}

@Override
public Resource get() {
	// Vibrator.hasVibrator() requires API level 11; older devices are assumed to have a vibrator.
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB && !vibrator.hasVibrator()) {
		return fallbackOutput;
	} else {
		// A new instance is built on each call.
		return new ServiceUrl(hapticOutput, vibrator);
	}
}

}
