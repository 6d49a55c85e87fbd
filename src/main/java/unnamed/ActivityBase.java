package unnamed;

/**
 * Empty base of the graph's module classes, which are created only for effect.
 */
public abstract class ActivityBase {
}
