package unnamed;

/**
 * Remote settings as answered by the settings server (see Lists.parseRemoteSettings); a null
 * field was not sent.
 */
final class RemoteSettings
{
	/**
	 * Boxed types, so a field that was not sent can be told apart from zero or false.
	 */
	Integer logLevel;

	Integer eventLevel;

	Integer sessionTime;

	Boolean netMonitoring;

	String devSettings;

	String hash;
}
