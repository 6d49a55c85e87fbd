package unnamed;

/**
 * Context shared by a action's handlers: its tap action, bounds and touch state.
 */
public final class ScreenContext
{
    public final GuardedRunnable action;
    public final Vec4Source bounds;
    /**
     * True while a tap on the bounds is in progress. It is shared, so other handlers
     * of the same context see the same value.
     */
    public final MutableBoolean pressed;

    public ScreenContext(GuardedRunnable action, Vec4Source bounds)
    {
        this.action = Lists.checkNotNull(action);
        this.bounds = Lists.checkNotNull(bounds);
        this.pressed = Expressions.newMutable(false);
    }

    public BooleanValue getEnabled() {
        return this.action.getCondition();
    }

    public MutableBoolean getPressed() {
        return this.pressed;
    }

    public Vec4Source getBounds() {
        return this.bounds;
    }
}
