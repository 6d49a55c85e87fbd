package unnamed;

/**
 * An int that is worked out again each time getValue() is called.
 */
public interface IntSource {
    /**
     * May return a different value on each call; callers should not cache it.
     */
    int getValue();
}
