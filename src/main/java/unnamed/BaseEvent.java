/*
 * Builds the common JSON body of an analytics event. The constructor copies device, app and user
 * fields from the static ApiInfo when the event is created, and toJson writes them under fixed
 * keys. Subclasses add their own keys to the object toJson returns. Later changes to ApiInfo do
 * not reach an event that already exists.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

abstract class BaseEvent {

    /**
     * Creation time in milliseconds, set when the object is built; subclasses such as SessionEvent
     * read it.
     */
    protected Long timestamp = System.currentTimeMillis();
    private String sdkVersion = "4.0.5";
    private String platform = "Android";
    private String device = null;

    protected EventType eventType;
    private String apiKey;
    private String osVersion;
    private String appVersionName;
    private String appVersionCode;
    private String packageName;
    private String locale;
    protected Boolean debugMode;
    private String uuid;
    private String userIdentifier;
    private String carrier;
    private String remoteIp;
    private String connection;
    private String state;
    private String screenOrientation;
    private ExtraMap extraData;

    public BaseEvent(EventType eventType) {
        this.eventType = eventType;

        this.apiKey = ApiInfo.apiKey;
        // Joins manufacturer and model with a space, so "M" and "X1" give "M X1"; with no
        // manufacturer only the model is used.
        this.device = (ApiInfo.manufacturer != null ? ApiInfo.manufacturer + " " : "") + ApiInfo.model;
        this.osVersion = ApiInfo.osVersion;

        this.appVersionCode = ApiInfo.appVersionCode;
        this.appVersionName = ApiInfo.appVersionName;
        this.packageName = ApiInfo.packageName;
        this.locale = ApiInfo.locale;

        this.debugMode = ApiInfo.debugMode;
        this.uuid = ApiInfo.uuid;
        this.userIdentifier = ApiInfo.userIdentifier;

        this.carrier = ApiInfo.carrier;
        this.remoteIp = "{%#@@#%}";

        this.connection = ApiInfo.connection;
        this.state = ApiInfo.state;
        this.extraData = ApiInfo.extraData;
        this.screenOrientation = ApiInfo.screenOrientation;
    }

    /**
     * With org.json, putting a null value removes the key, so any field still null here is left
     * out of the output rather than written as null.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("sdkVersion", sdkVersion);
            json.put("apiKey", apiKey);
            json.put("platform", platform);
            json.put("device", device);
            json.put("osVersion", osVersion);
            json.put("locale", locale);
            json.put("uuid", uuid);
            json.put("userIdentifier", userIdentifier);
            json.put("carrier", carrier);
            json.put("remoteIP", remoteIp);
            json.put("appVersionCode", appVersionCode);
            json.put("appVersionName", appVersionName);
            json.put("packageName", packageName);
            json.put("connection", connection);
            json.put("state", state);
            json.put("screenOrientation", screenOrientation);
            // Ping and gnip events never carry extraData, even when ApiInfo holds some.
            if (eventType != EventType.ping && eventType != EventType.gnip) {
                if (extraData != null && !extraData.isEmpty()) {
                    JSONObject data = new JSONObject();

                    // Keys are cast to String, so a key of any other type throws
                    // ClassCastException.
                    for (Map.Entry entry : (Set<Map.Entry>) extraData.entrySet()) {
                        // Null entries are written as the text "null" so that the key still
                        // appears; a raw null would drop it.
                        if (entry.getValue() == null) {
                            data.put((String) entry.getKey(), "null");
                        } else {
                            data.put((String) entry.getKey(), entry.getValue());
                        }
                    }
                    json.put("extraData", data);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }
}
