/*
 * Holds a fixed renderable, touch handler and key handler, and hands each back unchanged through
 * the ScreenSpec getters. The getters are final, so subclasses can choose the parts only through
 * the constructor.
 */
package unnamed;

/**
 * A ScreenSpec holding the given non-null parts.
 */
public class BaseScreenSpec
    implements ScreenSpec
{
    private final Renderable viewRouter;
    private final TouchHandler touchRouter;
    private final ButtonEventHandler keyRouter;

    public BaseScreenSpec( Renderable renderable, TouchHandler touchHandler, ButtonEventHandler keyHandler ) {
        viewRouter = Lists.checkNotNull(renderable);
        touchRouter = Lists.checkNotNull(touchHandler);
        keyRouter = Lists.checkNotNull(keyHandler);
    }

    @Override
    public final ButtonEventHandler getKeyRouter() {
        return this.keyRouter;
    }

    @Override
    public final TouchHandler getTouchRouter() {
        return this.touchRouter;
    }

    @Override
    public final Renderable getViewRouter() {
        return this.viewRouter;
    }
}
