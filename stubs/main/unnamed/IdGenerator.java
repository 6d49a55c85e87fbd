// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

import java.util.UUID;

/**
 * Makes session ids.
 */
final class IdGenerator {
    private IdGenerator() {
    }

    /** A new random id. */
    static String generate() {
        return UUID.randomUUID().toString();
    }
}
