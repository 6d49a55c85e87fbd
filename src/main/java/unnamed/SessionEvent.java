/*
 * A session analytics event. Creating a ping starts a new session id, kept in a static field, and
 * a gnip created afterwards reuses that id, so a ping has to come before its gnips; a gnip made
 * before any ping gets the empty id. send posts a ping at once and stores any remote settings from
 * the reply, while every other type is queued on the transport.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

final class SessionEvent extends BaseEvent {
    private static String lastSessionId = "";
    private String eventName = "";
    private long sessionDuration = -1;
    private String sessionId = "";

    private SessionEvent(EventType type) {
        super(type);
        eventName = null;
        if (type == EventType.ping) {
            sessionId = IdGenerator.generate();
            lastSessionId = sessionId;
        } else if (type == EventType.gnip) {
            sessionId = lastSessionId;
        }
    }

    /**
     * Adds the session keys to the base JSON: ses_duration only when it is not -1, event_name only
     * when it is not null, and session_id for every type except event. The suffix for the event
     * type is appended after the JSON text.
     */
    private String buildJson() {
        JSONObject json = toJson();
        try {
            if (sessionDuration != -1) {
                json.put("ses_duration", sessionDuration);
            }
            if (eventName != null) {
                json.put("event_name", eventName);
            }
            if (eventType != EventType.event) {
                json.put("session_id", sessionId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString() + ApiInfo.suffixFor(eventType);
    }

    public static final SessionEvent createPing() {
        SessionEvent event = new SessionEvent(EventType.ping);
        // Records this ping's creation time as the latest timestamp in ApiInfo.
        ApiInfo.lastTimestamp = event.timestamp;
        return event;
    }

    public final void send(Context ctx, Transport transport) {
        if (eventType.equals(EventType.ping)) {
            String url = ServiceUrl.buildPath(0, 1) + "?hash=" + Signature.hash;
            HttpResponseW hr = transport.post(url, buildJson(), true);

            // The reply body is parsed as remote settings; when parsing gives null, nothing is
            // saved.
            RemoteSettings response = Lists.parseRemoteSettings(hr.body);
            if (response != null) {
                Lists.saveRemoteSettings(ctx, response);
            }
        } else {
            transport.enqueue(buildJson());
        }
    }
}
