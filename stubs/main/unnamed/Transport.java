// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends events. No network is reached: posts and queued events are only recorded, and every post
 * is answered with an empty body, which the callers treat as no answer.
 */
final class Transport {
    /** Each post as {url, body}. */
    final List<String[]> posts = new ArrayList<String[]>();
    final List<String> queued = new ArrayList<String>();

    HttpResponseW post(String url, String body, boolean blocking) {
        posts.add(new String[] { url, body });
        return new HttpResponseW("");
    }

    void enqueue(String body) {
        queued.add(body);
    }
}
