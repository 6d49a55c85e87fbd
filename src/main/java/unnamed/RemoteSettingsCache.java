package unnamed;

import org.json.JSONObject;

/**
 * The remote settings last saved (see Lists.saveRemoteSettings); null until one is.
 */
final class RemoteSettingsCache
{
	/**
	 * Static state shared by the whole process; the private constructor means no instance is made.
	 */
	static Integer logLevel;

	static Integer eventLevel;

	static Boolean netMonitoring;

	static Integer sessionTime;

	static JSONObject devSettings;

	static String hash;

	private RemoteSettingsCache()
	{
	}
}
