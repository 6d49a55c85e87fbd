// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

import java.util.HashMap;

/**
 * Extra key/value data sent with events.
 */
final class ExtraMap extends HashMap {
}
