package unnamed;

import android.os.Vibrator;

/**
 * Holds the base API url of a service and creates {@link StreamSession}s.
 */
public final class ServiceUrl
        implements Resource, SessionFactory {

    /**
     * Volatile makes the newest buffer reference visible to all threads.
     */
    public static volatile StringBuffer urlBuffer;

    private MutableBoolean vibrationEnabled;
    private Vibrator vibrator;

    ServiceUrl() {
    }

    public ServiceUrl(String serviceName) {
        // Each construction replaces the shared static buffer, so buildPath uses whichever
        // ServiceUrl was built last.
        urlBuffer = new StringBuffer();
        urlBuffer.append("https://");
        urlBuffer.append(serviceName);
        urlBuffer.append(".api.splkmobile.com/");
        urlBuffer.append("1.0");
        urlBuffer.append("/");
        urlBuffer.append(serviceName);
        urlBuffer.append("/");
        urlBuffer.append(ApiInfo.apiName);
        urlBuffer.append("/");
    }

    /** Appends both ids to the base url; empty if no base url was built yet. */
    public static String buildPath(int drawableResId, int rawResId) {
        return urlBuffer != null ?
                urlBuffer.toString() + String.valueOf(drawableResId) + "/" + String.valueOf(rawResId) : "";
    }

    public ServiceUrl(MediaSettings mediaSettings, Vibrator vibrator) {
        this.vibrationEnabled = mediaSettings.vibrationEnabled;
        this.vibrator = vibrator;
    }

    /** The haptics output: vibrates for the given time, only while the vibration flag is on. */
    public final void vibrate(long milliseconds) {
        if (vibrationEnabled.value()) {
            vibrator.vibrate(milliseconds);
        }
    }

    @Override
    public final ItemFactory create(RequestConfig requestConfig, boolean demoMode) {
        // Each call returns a new session.
        return new StreamSession(requestConfig, demoMode);
    }
}
