// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

/**
 * Settings of a network request.
 */
final class RequestConfig {
}
