// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

/**
 * Kinds of event: ping opens a session, gnip ends it, event is a plain event, trstart starts a
 * transaction.
 */
enum EventType {
    ping, gnip, event, trstart
}
