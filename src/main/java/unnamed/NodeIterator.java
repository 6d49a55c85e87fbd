/*
 * Walks ListNodes from the node given to setNode, returning each value and following next until
 * null. It can restart on any node, and next past the end throws NullPointerException.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator implements Iterator {
  private ListNode node;

  public final void setNode(final ListNode node) {
    this.node = node;
  }

  @Override
  public final boolean hasNext() {
    return node != null;
  }

  @Override
  public final Object next() {
    final Object value = this.node.value;
    this.node = this.node.next;
    return value;
  }

  @Override
  public final void remove() {
    throw new UnsupportedOperationException();
  }
}
