package unnamed;

/**
 * Logger of stream handling (closing failures of Lists' byte feeder).
 */
final class StreamLog
{
	/**
	 * The logger is named after this class's full name.
	 */
	static final java.util.logging.Logger LOGGER = java.util.logging.Logger.getLogger(StreamLog.class.getName());

	private StreamLog()
	{
	}
}
