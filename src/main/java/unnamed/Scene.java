package unnamed;

/**
 * Base of the scenes the screens are laid out in.
 */
public abstract class Scene {
}
