/*
 * Removes one given window from a window stack when run, for use wherever a Runnable is expected.
 */
package unnamed;

public final class PopWindowTask
        implements Runnable {
    private WindowStack stack;
    private PagedScreenSpec window;

    public PopWindowTask(WindowStack stack, PagedScreenSpec window) {
        this.stack = stack;
        this.window = window;
    }

    @Override
    public final void run() {
        stack.popWindow(this.window);
    }
}
