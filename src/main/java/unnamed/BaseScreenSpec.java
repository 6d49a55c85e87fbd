package unnamed;

/**
 * A ScreenSpec holding the given non-null parts.
 */
public class BaseScreenSpec
    implements ScreenSpec
{
    private final Renderable viewRouter;
    private final TouchHandler keyRouter;
    private final ButtonEventHandler touchRouter;

    /**
     * Each part is checked non-null at construction.
     */
    public BaseScreenSpec( Renderable renderable, TouchHandler keyHandler, ButtonEventHandler touchHandler ) {
        viewRouter = Lists.checkNotNull(renderable);
        keyRouter = Lists.checkNotNull(keyHandler);
        touchRouter = Lists.checkNotNull(touchHandler);
    }

    @Override
    public final ButtonEventHandler getKeyRouter() {
        return this.touchRouter;
    }

    @Override
    public final TouchHandler getTouchRouter() {
        return this.keyRouter;
    }

    @Override
    public final Renderable getViewRouter() {
        return this.viewRouter;
    }
}
