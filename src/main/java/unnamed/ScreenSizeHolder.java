/*
 * A settable screen size shared under a single lock. setScreenSize stores it, get runs
 * Lists.checkState on whether a size has been set, and isInitialized lets callers test that first.
 */
package unnamed;

import javax.inject.Provider;

public final class ScreenSizeHolder implements Provider<ScreenSize>, Assets {

    private final Object lock = new Object();
    private ScreenSize screenSize;

    @Override
    public final ScreenSize get() {
        ScreenSize screenSize;
        synchronized (lock) {
            Lists.checkState(this.screenSize != null, "screenSizeHolder not initialized");
            screenSize = this.screenSize;
        }
        return screenSize;
    }

    public final void setScreenSize(ScreenSize screenSize) {
        synchronized (lock) {
            this.screenSize = screenSize;
        }
    }

    public final boolean isInitialized() {
        synchronized (lock) {
            return screenSize != null;
        }
    }
}
