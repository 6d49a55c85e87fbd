/*
 * Keeps the open paged-screen windows in insertion order, along with the sprite batch and touch
 * state they share. Pushing requires a non-null window, changesAllowed set, and fewer than 10
 * windows already present. Popping removes the given window without those checks.
 */
package unnamed;

/**
 * Maintains a stack of windows.
 */
public final class WindowStack
{
    public final SpriteBatch spriteBatch;
    public final TouchState touchState;

    public final ObjectList windowList;
    public final ObjectList pendingList;
    /**
     * Starts true; pushWindow fails with the rendering message while it is false.
     */
    public boolean changesAllowed;

    public WindowStack( SpriteBatch spriteBatch,
            TouchState touchState,
            ObjectListFactory listFactory )
    {
        this.spriteBatch = spriteBatch;
        this.touchState = touchState;
        this.windowList = listFactory.newList(10);
        this.pendingList = listFactory.newList(10);
        this.changesAllowed = true;
    }

    private boolean flushPending() {
        for ( int i = windowList.size - 1; i >= 0; i-- )
        {
            windowList.getElement(i);
        }
        return false;
    }

    public final void pushWindow( PagedScreenSpec window ) {
        Lists.checkNotNull(window);
        // Changes are allowed only outside rendering; otherwise the check fails.
        Lists.checkStateWithMessage(changesAllowed, "Cannot change windows stack during rendering.");

        // With 10 windows already stacked, an eleventh push throws, so the list never exceeds 10.
        if ( 10 <= windowList.size )
        {
            throw new IllegalStateException(
                    "More than 10 windows on stack is disallowed.");
        }

        windowList.add(window);
        flushPending();
    }

    public final void popWindow( PagedScreenSpec window ) {
        windowList.remove(window);
        flushPending();
    }
}
