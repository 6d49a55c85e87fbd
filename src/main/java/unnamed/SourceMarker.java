package unnamed;

/**
 * Stand-in source for a member that is not known.
 */
final class SourceMarker
{
	static final Object UNKNOWN = "[unknown source]";

	/**
	 * Private constructor: the class only holds the constant.
	 */
	private SourceMarker()
	{
	}
}
