// Stand-in for the outside remote-settings/ping client (analytics SDK); its server cannot be had.
package unnamed;

/**
 * Device and app facts the client library fills in when it is initialised; nothing initialises
 * it here, so every field stays unset.
 */
final class ApiInfo {
    static String apiKey;
    static String apiName;
    static String manufacturer;
    static String model;
    static String osVersion;
    static String appVersionCode;
    static String appVersionName;
    static String packageName;
    static String locale;
    static Boolean debugMode;
    static String uuid;
    static String userIdentifier;
    static String carrier;
    static String connection;
    static String state;
    static String screenOrientation;
    static ExtraMap extraData;
    /** Creation time of the latest ping. */
    static Long lastTimestamp;

    private ApiInfo() {
    }

    /** Text the library appends after an event's JSON; its format is the library's, none here. */
    static String suffixFor(EventType type) {
        return "";
    }
}
