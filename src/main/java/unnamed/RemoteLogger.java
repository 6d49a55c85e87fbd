package unnamed;

/**
 * Logger that forwards messages to the remote logging service.
 */
interface RemoteLogger
{
	/**
	 * One method per level; getLevel reports the logger's own level.
	 */
	LogLevel getLevel();

	void info(String message);

	void trace(String message);

	void debug(String message);

	void warning(String message);
}
