package unnamed;

import java.util.Set;

/**
 * Checks the scope annotations gathered for one provider.
 */
final class ScopeValidator
{
	private ScopeValidator()
	{
	}

	/** A provider may be bound to one scope at most. */
	static void validate(Set scopes)
	{
		// An empty or one-element set passes. Only two or more scopes fail.
		if (scopes.size() > 1)
			throw new IllegalArgumentException("More than one scope annotation: " + scopes);
	}
}
