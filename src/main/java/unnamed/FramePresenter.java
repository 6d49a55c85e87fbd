package unnamed;

/**
 * Ends each frame on screen: shows what was drawn, then clears for the next frame.
 */
public final class FramePresenter {
    /**
     * Swap first: clearing before it would blank the frame about to be shown.
     */
    private final GlApi gl;

    public FramePresenter(GlApi gl) {
        this.gl = gl;
    }

    /**
     * Swaps the drawn frame to the screen and clears the back buffer to the clear colour set when
     * the context was made.
     */
    public final void finishFrame() {
        this.gl.swapBuffers();
        this.gl.clear();
    }
}
