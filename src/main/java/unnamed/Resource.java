package unnamed;

/**
 * Marks a part handed out by the graph, such as the haptics output.
 */
public interface Resource {
}
