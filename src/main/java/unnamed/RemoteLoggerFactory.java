package unnamed;

/**
 * Source of the remote logger behind Lists' log methods. None is installed in this app, so
 * getInstance() answers null and those methods do nothing.
 */
abstract class RemoteLoggerFactory
{
	/**
	 * Private and never assigned in this class, so it stays null.
	 */
	private static RemoteLoggerFactory instance;

	static RemoteLoggerFactory getInstance()
	{
		return instance;
	}

	abstract RemoteLogger getLogger();
}
