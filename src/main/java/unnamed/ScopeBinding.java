package unnamed;

import java.lang.annotation.Annotation;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Scope;

/**
 * The scope annotations (those marked @javax.inject.Scope) that one class or interface carries.
 */
final class ScopeBinding
{
	private final Set<Class<? extends Annotation>> scopes;

	private ScopeBinding(Set<Class<? extends Annotation>> scopes)
	{
		this.scopes = scopes;
	}

	/** One binding per type in the hierarchy of type (Object excluded) that carries a scope. */
	static Set<ScopeBinding> findAll(Class type)
	{
		Set<ScopeBinding> bindings = new HashSet<ScopeBinding>();
		// Every supertype is scanned. A type with no scope annotation adds no binding, so the
		// result may be empty.
		for (Class supertype : (Set<Class>) Lists.getAllSupertypes(type))
		{
			Set<Class<? extends Annotation>> scopes = new HashSet<Class<? extends Annotation>>();
			// Only declared annotations are read, so an inherited scope counts on the type that
			// declares it and not again on its subtypes.
			for (Annotation annotation : supertype.getDeclaredAnnotations())
			{
				// Only annotation types that are themselves marked @Scope count. Other annotations
				// on the type are ignored.
				if (annotation.annotationType().isAnnotationPresent(Scope.class))
					scopes.add(annotation.annotationType());
			}
			if (!scopes.isEmpty())
				bindings.add(new ScopeBinding(scopes));
		}
		return bindings;
	}

	Set<Class<? extends Annotation>> getScopes()
	{
		return scopes;
	}
}
