// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

/**
 * The hash sent with a ping; unset here.
 */
final class Signature {
    static String hash;

    private Signature() {
    }
}
