/*
 * Bundles the EGL state, screen size holder, callback, assets and batch holder in final public
 * fields set once by the constructor.
 */
package unnamed;

public final class GlThreadParts {
    public final EglState eglState;
    public final ScreenSizeHolder screenSize;
    public final Callback callback;
    public final Assets assets;
    public final BatchHolder batchHolder;

    public GlThreadParts(EglState eglState, ScreenSizeHolder screenSize, Callback callback, Assets assets, BatchHolder batchHolder) {
        this.eglState = eglState;
        this.screenSize = screenSize;
        this.callback = callback;
        this.assets = assets;
        this.batchHolder = batchHolder;
    }

}
