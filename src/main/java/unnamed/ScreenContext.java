package unnamed;

/**
 * Context shared by a window's handlers: its dismiss action, bounds and touch state.
 */
public final class ScreenContext
{
    public final GuardedRunnable window;
    public final Vec4Source bounds;
    /**
     * True while a tap that may dismiss the window is in progress. It is shared, so other handlers
     * of the same context see the same value.
     */
    public final MutableBoolean touchSlop;

    public ScreenContext(GuardedRunnable base, Vec4Source bounds)
    {
        this.window = Lists.checkNotNull(base);
        this.bounds = Lists.checkNotNull(bounds);
        this.touchSlop = Expressions.newMutable(false);
    }

    public BooleanValue getWindowBase() {
        return this.window.getCondition();
    }

    public MutableBoolean getTouchSlop() {
        return this.touchSlop;
    }

    public Vec4Source getBounds() {
        return this.bounds;
    }
}
