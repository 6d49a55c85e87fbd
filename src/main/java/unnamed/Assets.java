package unnamed;

/**
 * A source of one object, handed out on each call.
 */
public interface Assets {
    /**
     * Each call hands out the object again; nothing is cached here.
     */
    Object get();
}
