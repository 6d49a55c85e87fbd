package unnamed;

/**
 * Makes the lists of the screen routers and the window stack.
 */
public final class ObjectListFactory {
    /**
     * Same as ObjectList.create, so a capacity below 1 still gets one slot.
     */
    public final ObjectList newList(int capacity) {
        return ObjectList.create(capacity);
    }
}
