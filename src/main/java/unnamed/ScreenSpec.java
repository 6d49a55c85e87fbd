package unnamed;

/**
 * A renderable together with its input handlers.
 */
public interface ScreenSpec
{
    /**
     * Parts used by ScreenRouter and ScreenController.
     */
    ButtonEventHandler getKeyRouter();
    TouchHandler getTouchRouter();
    Renderable getViewRouter();
}
