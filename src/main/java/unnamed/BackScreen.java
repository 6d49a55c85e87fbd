package unnamed;

/**
 * Wires the back key to finish the activity.
 */
public class BackScreen extends PageScreenRouter {
    public BackScreen(final ViewportConfig context,
        final InputSlot viewportInput, final Toolbar toolbar, final ActivityRef activityRef) {
        super(context);
        setToolbar(toolbar);
        setInputSlot(viewportInput);
        final FinishActivityTask task = new FinishActivityTask(activityRef);
        // The back key runs the task that finishes the given activity.
        dispatchKey(KeyCode.BACK, task);
    }

    private Toolbar toolbar;

    /**
     * The toolbar is applied by setInputSlot, after the slot, so it draws on top and takes touches
     * first.
     */
    final void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    final void setInputSlot(InputSlot inputSlot) {
        applySpec(inputSlot);
        applySpec(toolbar);
    }
}
