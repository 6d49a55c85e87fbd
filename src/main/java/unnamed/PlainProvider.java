package unnamed;

/**
 * Wraps a provider whose class carries no scope annotation.
 */
final class PlainProvider extends ScopedProvider
{
	PlainProvider(ValueProvider delegate)
	{
		// Adds no behaviour of its own to ScopedProvider.
		super(delegate);
	}
}
