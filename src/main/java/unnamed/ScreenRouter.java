package unnamed;

public class ScreenRouter
    implements ScreenSpec
{
    private final InputDispatcher keyRouter;
    private final HitChain touchRouter;
    private final RenderGroup viewRouter;

    public ScreenRouter() {
        this(new ObjectListFactory());
    }

    private ScreenRouter( ObjectListFactory listFactory )
    {
        keyRouter = new InputDispatcher(listFactory.newList(8));
        touchRouter = new HitChain(listFactory.newList(8));
        viewRouter = new RenderGroup(listFactory.newList(8));
    }

    @Override
    public final ButtonEventHandler getKeyRouter()
    {
        return touchRouter;
    }

    @Override
    public final TouchHandler getTouchRouter()
    {
        return keyRouter;
    }

    @Override
    public final Renderable getViewRouter()
    {
        return viewRouter;
    }

    /**
     * The runnable fires on release (UP) of the given key.
     */
    public final void dispatchKey( KeyCode keyCode, Runnable runnable ) {
        touchRouter.add(new ConditionalRunner(new KeyInputEvent(keyCode, KeyAction.UP), runnable));
    }

    /**
     * Merges p's three parts into this router's groups; the order of addition decides dispatch
     * order.
     */
    public final void applySpec( ScreenSpec p )
    {
        ButtonEventHandler b = p.getKeyRouter();
        touchRouter.add(b);

        TouchHandler i = p.getTouchRouter();
        this.keyRouter.handlers.add(i);

        this.setViewRouter(p.getViewRouter());
    }

    public final void setViewRouter( Renderable renderable )
    {
        viewRouter.add(renderable);
    }
}
