package unnamed;

/**
 * Hands out one part of the object graph.
 */
public interface InstanceProvider {
    /**
     * Returns Object; callers cast to the type they expect, as MainActivity does.
     */
    Object provide();
}
