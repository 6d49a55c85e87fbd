/*
 * In onCreate, adds the GL surface callback to the holder so later surface changes and destroys
 * reach it.
 */
package unnamed;

import android.view.SurfaceHolder;

public final class SurfaceCallbackRegistration extends StartupTask {

	private final SurfaceHolder holder;
	private final GlSurfaceCallback callback;

	public SurfaceCallbackRegistration(SurfaceHolder holder, GlSurfaceCallback callback) {
		this.holder = holder;
		this.callback = callback;
	}

	@Override
	public void onCreate() {
		holder.addCallback(callback);
	}

}
