/*
 * Keeps one PooledLinkedList per size order from 0 to 30, each built on the given NodePool, and
 * hands out Object arrays. takeArray pops an array of the asked order, or allocates one when that
 * list is empty. orderOf checks that an array's length is zero or a power of two before returning
 * Lists.bitLength of it.
 */
package unnamed;

import java.util.List;

public final class ArrayPool {
  final List pool;

  public ArrayPool(final NodePool pool) {
    this.pool = Lists.newArrayList(31);
    // Builds 31 lists, indexed by order 0 through 30.
    for (int i = 0; i <= 30; i++) {
      this.pool.add(new PooledLinkedList(pool));
    }
  }

  static int orderOf(final Object[] array) {
    final int length = array.length;
    // The empty array is order 0, as takeArray gives it.
    if (length != 0 && !Lists.isPowerOfTwo(length)) {
      throw new IllegalArgumentException("array size should be power of two.");
    }
    return Lists.bitLength(length);
  }

  public final Object[] takeArray(final int capacityOrderOfMagnitude) {
    Lists.checkInRange(capacityOrderOfMagnitude, "capacityOrderOfMagnitude", 30);
    final PooledLinkedList list = (PooledLinkedList) pool.get(capacityOrderOfMagnitude);
    Object[] array;
    if (list.isEmpty()) {
      // Order 0 is the empty array; order n holds 2^(n-1) slots.
      final int length;
      if (capacityOrderOfMagnitude == 0) {
        length = 0;
      } else {
        // Shift binds looser than minus, so this is 1 << (n - 1); order 4 gives 8 slots.
        length = 1 << capacityOrderOfMagnitude - 1;
      }
      array = new Object[length];
    } else {
      array = (Object[]) list.pop();
    }
    return array;
  }
}
