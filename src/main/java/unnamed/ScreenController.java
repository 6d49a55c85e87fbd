package unnamed;

/**
 * Screen spec whose parts are gated by a condition, or whose input is handled by a GestureHandler.
 */
public final class ScreenController
        extends BaseScreenSpec {
    /**
     * All three parts of p are wrapped with the condition o, so they act only while o holds.
     */
    public ScreenController(BooleanValue o, ScreenSpec p) {
        super(Lists.renderOnlyWhile(o, p.getViewRouter()),
                new GatedInputHandler(o, p.getTouchRouter()),
                new ConditionalHandler(o, p.getKeyRouter()));
    }

    public ScreenController(ScreenContext f, Renderable view) {
        this(f, view, new GestureHandler(f));
    }

    /**
     * The same GestureHandler serves as both the key handler and the touch handler.
     */
    private ScreenController(ScreenContext f, Renderable view, GestureHandler e) {
        super(view, e, e);
        Lists.checkNotNull(f);
    }
}
