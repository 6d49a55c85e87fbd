// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

/**
 * Answer to a post.
 */
final class HttpResponseW {
    final String body;

    HttpResponseW(String body) {
        this.body = body;
    }
}
