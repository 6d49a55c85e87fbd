package unnamed;

/**
 * Wraps a provider whose class carries a scope annotation that has been validated.
 */
final class CheckedScopeProvider extends ScopedProvider
{
	CheckedScopeProvider(ValueProvider delegate)
	{
		// Adds nothing; the type records that the scope check passed.
		super(delegate);
	}
}
