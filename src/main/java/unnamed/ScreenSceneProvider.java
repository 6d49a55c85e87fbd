/*
 * Builds a ScreenScene for the current screen size, using one frame as both the projection and the
 * scale.
 */
package unnamed;

import javax.inject.Provider;

public final class ScreenSceneProvider implements Provider<ScreenScene> {

    private final Assets screenProvider;
    private final PixelsPerMm viewport;

    public ScreenSceneProvider(Assets screenProvider, PixelsPerMm viewport) {
        this.screenProvider = screenProvider;
        this.viewport = viewport;
    }

    @Override
    public final ScreenScene get() {
        ScreenSize size = (ScreenSize) screenProvider.get();
        int width = size.getWidth();
        int height = size.getHeight();

        float w = 1f;
        float h = 1f;

        // the shorter side spans 1, the longer one keeps the aspect ratio
        if (width < height) {
            // For example, 1080 by 1920 gives w = 1 and h ≈ 1.78. A zero width with a positive
            // height makes h Infinity.
            h = height / (float) width;
        } else {
            // Equal sides take this branch and keep both at 1, and 1920 by 1080 gives w ≈ 1.78. If
            // both sides are zero, w becomes NaN.
            w = width / (float) height;
        }

        FrameImpl projection = RawImage.fullFrame(w, h);
        return new ScreenScene(size, projection, projection, viewport);
    }
}
