/*
 * Holds a raw type, an owner type and the type arguments exactly as given, with no checks, behind
 * the reflection ParameterizedType interface.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A ParameterizedType built from its parts.
 */
final class ParameterizedTypeImpl implements ParameterizedType
{
	private final Type rawType;

	private final Type ownerType;

	private final Type[] argumentTypes;

	ParameterizedTypeImpl(Type rawType, Type ownerType, Type[] argumentTypes)
	{
		this.rawType = rawType;
		this.ownerType = ownerType;
		// The arguments are cloned here and again in getActualTypeArguments, so neither the
		// caller's array nor a returned array can change the stored arguments.
		this.argumentTypes = argumentTypes.clone();
	}

	@Override
	public Type[] getActualTypeArguments()
	{
		return argumentTypes.clone();
	}

	@Override
	public Type getRawType()
	{
		return rawType;
	}

	@Override
	public Type getOwnerType()
	{
		return ownerType;
	}
}
