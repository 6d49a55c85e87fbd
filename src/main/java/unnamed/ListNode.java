package unnamed;

/**
 * Nodes for {@link PooledLinkedList}.
 */
public final class ListNode
{
	/**
	 * Set to null when the node goes back to the pool, so a pooled node holds no element.
	 */
	Object value;
	ListNode next;
}
