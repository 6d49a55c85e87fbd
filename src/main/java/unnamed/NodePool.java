package unnamed;

/**
 * A free-list for {@link ListNode}s.
 *
 */
public final class NodePool
{
	/**
	 * Top of the free stack; null means a push must create a new node.
	 */
	ListNode freeHead;
}
