package unnamed;

import java.util.Collection;

/**
 * A collection of ints that can give its values as an int array directly.
 */
interface IntCollection extends Collection<Integer>
{
	/**
	 * The same values as the collection, as a primitive int array.
	 */
	int[] toIntArray();
}
