package unnamed;

/**
 * Looks up registered windows and pushes windows onto the stack.
 */
public abstract class WindowHolder {
    WindowRegistry windowSet;
    private final WindowStack stack;

    public WindowHolder( WindowStack stack )
    {
        this.stack = stack;
    }

    /**
     * Throws IllegalStateException if the type was never registered; windowSet must be set first,
     * by WindowStarter.load.
     */
    public final Object getWindow(Class type) {
        Assets entry = (Assets) this.windowSet.windows.get(type);
        if (entry == null) {
            throw new IllegalStateException("Window " + type + " is not registered in this WindowSet");
        } else {
            return entry.get();
        }
    }

    public abstract void onCreate();

    public final void push( PagedScreenSpec f ) {
        stack.pushWindow( f );
    }
}
