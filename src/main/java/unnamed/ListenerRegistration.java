package unnamed;

/**
 * Synchronizes with callbacks.
 */
public final class ListenerRegistration implements Resource, Callback {
	final Object lock = new Object();
	final Callback callback;
	final MutableBoolean signal;
	/**
	 * Registers a dispatch task on the music-enabled flag, so this object stays reachable from
	 * that flag.
	 */
	public ListenerRegistration(Callback callback, MediaSettings settings) {
		this.callback = callback;
		this.signal = settings.musicEnabled;
		signal.addListener(new SignalDispatchTask(this));
	}
	@Override
	public void onSuccess() {
		synchronized (lock) {
			dispatch();
		}
	}
	@Override
	public void onFailure() {
		// Takes the lock but does nothing; failures are ignored.
		synchronized (lock) {
		}
	}
	/** Reports the music flag to the callback: onSuccess while it is on, onFailure while off. */
	void dispatch() {
		if (signal.value()) callback.onSuccess(); else callback.onFailure();
	}
}
