package unnamed;

/**
 * Supplies a value on request.
 */
interface ValueProvider
{
	Object get();
}
