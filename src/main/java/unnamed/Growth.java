package unnamed;

/**
 * Capacity growth of builder arrays.
 */
final class Growth {
    private Growth() {
    }

    /** About one and a half times oldCapacity, but at least minCapacity. */
    static int newCapacity(int oldCapacity, int minCapacity) {
        // E.g. 10 gives 10 + 5 + 1 = 16; the + 1 lets capacity 0 grow to 1.
        int capacity = oldCapacity + (oldCapacity >> 1) + 1;
        if (capacity < minCapacity) {
            capacity = minCapacity;
        }
        // Overflow.
        if (capacity < 0) {
            capacity = Integer.MAX_VALUE;
        }
        return capacity;
    }
}
