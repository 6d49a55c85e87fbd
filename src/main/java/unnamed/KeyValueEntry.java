/*
 * Immutable key-value pair on the JDK's simple entry, with Map.Entry equality.
 */
package unnamed;

import java.util.AbstractMap;

/**
 * An immutable map entry.
 */
final class KeyValueEntry extends AbstractMap.SimpleImmutableEntry<Object, Object>
{
	KeyValueEntry(Object key, Object value)
	{
		super(key, value);
	}
}
