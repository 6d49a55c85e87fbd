/*
 * Composes several screen specs into one. A touch dispatcher, a key chain and a render group, each
 * backed by a list created with capacity 8, receive the matching part of every spec passed to
 * applySpec, in call order.
 */
package unnamed;

public class ScreenRouter
    implements ScreenSpec
{
    private final InputDispatcher touchRouter;
    private final HitChain keyRouter;
    private final RenderGroup viewRouter;

    public ScreenRouter() {
        this(new ObjectListFactory());
    }

    private ScreenRouter( ObjectListFactory listFactory )
    {
        touchRouter = new InputDispatcher(listFactory.newList(8));
        keyRouter = new HitChain(listFactory.newList(8));
        viewRouter = new RenderGroup(listFactory.newList(8));
    }

    @Override
    public final ButtonEventHandler getKeyRouter()
    {
        return keyRouter;
    }

    @Override
    public final TouchHandler getTouchRouter()
    {
        return touchRouter;
    }

    @Override
    public final Renderable getViewRouter()
    {
        return viewRouter;
    }

    public final void dispatchKey( KeyCode keyCode, Runnable runnable ) {
        // Binds the runnable to the key-up KeyInputEvent for keyCode and adds it to the key chain.
        keyRouter.add(new ConditionalRunner(new KeyInputEvent(keyCode, KeyAction.UP), runnable));
    }

    public final void applySpec( ScreenSpec p )
    {
        ButtonEventHandler b = p.getKeyRouter();
        keyRouter.add(b);

        TouchHandler i = p.getTouchRouter();
        this.touchRouter.handlers.add(i);

        // Goes through addRenderable, so views added either way share one render group.
        this.addRenderable(p.getViewRouter());
    }

    public final void addRenderable( Renderable renderable )
    {
        viewRouter.add(renderable);
    }
}
