package unnamed;

import android.app.Activity;
import android.media.AudioManager;

public final class ActivityVolumeControl extends StartupTask  {

	private final Activity activity;

	public ActivityVolumeControl(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onCreate() {
		// Make hardware volume keys control the media stream.
		activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}

}
