package unnamed;

import java.util.Arrays;

/**
 * Array-backed list read by index; it grows when full, and `size` is the number of elements held.
 */
public final class ObjectList {
    public int size;
    private Object[] elements;

    private ObjectList(int capacity) {
        // At least one slot, so the doubling in add also grows a list made with capacity 0.
        this.elements = new Object[Math.max(1, capacity)];
    }

    public static ObjectList create(int capacity) {
        return new ObjectList(capacity);
    }

    public final Object getElement(int index) {
        Lists.checkElementIndex(index, size);
        return elements[index];
    }

    public final void add(Object element) {
        if (size == elements.length) {
            // When full, the array doubles: 1, 2, 4, 8 and so on.
            elements = Arrays.copyOf(elements, 2 * elements.length);
        }
        elements[size++] = element;
    }

    public final void addAll(ObjectList other) {
        // The count is read once, so addAll(this) doubles the list and does not loop forever.
        int count = other.size;
        for (int i = 0; i < count; i++) {
            add(other.elements[i]);
        }
    }

    /**
     * Removes the first equal element and closes the gap, keeping the order of the rest.
     */
    public final boolean remove(Object element) {
        for (int i = 0; i < size; i++) {
            if (Lists.equal(elements[i], element)) {
                System.arraycopy(elements, i + 1, elements, i, size - i - 1);
                // Clears the freed last slot so the array keeps no stale reference.
                elements[--size] = null;
                return true;
            }
        }
        return false;
    }

    public final void clear() {
        // Only the used slots need clearing; the capacity is kept.
        Arrays.fill(elements, 0, size, null);
        size = 0;
    }
}
