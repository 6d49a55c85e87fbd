/*
 * Under the registration's lock, calls dispatch only while the watched flag reads true, so a
 * change to false reports nothing.
 */
package unnamed;

final class SignalDispatchTask implements Runnable  {
	private ListenerRegistration registration;
	SignalDispatchTask(ListenerRegistration registration) {
		this.registration = registration;
	}
	@Override
	public void run() {
		synchronized (registration.lock) {
			if (registration.signal.value()) registration.dispatch();
		}
	}
}
