package unnamed;

import com.google.common.base.Joiner;
import java.util.Iterator;

/**
 * A linked-list implementation that takes its nodes from a {@link NodePool} and returns them
 * there on pop. Several lists may share the same pool.
 */
public final class PooledLinkedList implements Iterable
{
	private ListNode head;
	private final NodePool pool;
	private final NodeIterator iterator;
	
	/**
	 * @param pool Wellspring for additional list nodes. 
	 */
	public PooledLinkedList(NodePool pool) { this.pool = pool; this.iterator = new NodeIterator(); }
	
	public final Object pop()
	{
		// Popping an empty list throws rather than returning null.
		Lists.checkState(this.head != null, "Cannot pop from empty LinkedList");
		
		ListNode holder = this.head;
		this.head = holder.next;
		Object value = holder.value;
		
		// The freed node goes onto the pool's free stack for any list sharing the pool.
		NodePool pool = this.pool;
		holder.next = pool.freeHead;
		holder.value = null;
		pool.freeHead = holder;
		
		return value;
	}
	
	public final void push(Object valueToPush)
	{
		NodePool pool = this.pool;
		ListNode holder;
		// Reuses a pooled node when one is free and creates one only when the pool is empty.
		if(pool.freeHead == null)
		{
			holder = new ListNode(); 
		}
		else
		{
			holder = pool.freeHead;
			pool.freeHead = pool.freeHead.next;
		}
		
		holder.value = valueToPush;
		holder.next = this.head;
		// Elements are added and removed at the head, so the list behaves as a stack.
		this.head = holder;
	}
	
	public final boolean isEmpty() { return this.head == null; }
	
	/**
	 * Compares this list to another PooledLinkedList. If every element in both lists is equal in
	 * the same order, it is equal.
	 */
	@Override
	public final boolean equals(Object other)
	{
		// Only another PooledLinkedList can be equal; element order must match from the head.
		if(other instanceof PooledLinkedList)
		{
			Iterator otherIt = ((Iterable) other).iterator();
			
			ListNode node = this.head;
			boolean checkListFinished = true;
			while(node != null)
			{
				if(otherIt.hasNext())
				{
					Object otherTuple = otherIt.next();
					checkListFinished = Lists.equal(otherTuple, node.value);
					if(checkListFinished == false) break;
					node = node.next;
				}
				else
				{
					// The other list ran out first, so it is shorter.
					return false;
				}
			}

			// Also requires the other list to have no elements left, so a longer other list is not
			// equal.
			return checkListFinished && !otherIt.hasNext();
		}
		else
		{
			return false;
		}
	}

	@Override
	public final int hashCode()
	{
		int hash = 1;
		for(ListNode node = this.head; node != null; node = node.next)
		{
			// Combines from head to tail, so the same elements in another order usually hash
			// differently.
			hash = 17 * hash + node.value.hashCode();
		}
		return hash;
	}
	
	@Override
	public final Iterator iterator() { this.iterator.setNode(this.head); return this.iterator; }
	
	@Override
	public final String toString()
	{
		Joiner inner = Joiner.on(", ");
		Iterator it = this.iterator();
		// Uses the shared iterator, so calling this during an iteration resets it.
		return "LinkedList(" + inner.appendTo(new StringBuilder(), it).toString() + ")";
	}
}
