package unnamed;

/**
 * Marks a class that creates and holds shared objects.
 */
public interface DependencyModule {
}
