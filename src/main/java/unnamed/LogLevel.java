package unnamed;

/**
 * Level of a RemoteLogger.
 */
enum LogLevel
{
	/**
	 * Only one level is declared, so a non-null LogLevel is always VERBOSE.
	 */
	VERBOSE
}
