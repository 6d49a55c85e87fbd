package unnamed;

/**
 * Receiver held by a ListenerRegistration.
 */
public interface ResultListener {
}
