package unnamed;

/**
 * A ValueProvider whose scope annotations have been checked (see Lists.toProvider).
 */
abstract class ScopedProvider implements ValueProvider
{
	private final ValueProvider delegate;

	ScopedProvider(ValueProvider delegate)
	{
		this.delegate = delegate;
	}

	@Override
	public Object get()
	{
		// Each call goes to the delegate, and nothing is kept here.
		return delegate.get();
	}
}
