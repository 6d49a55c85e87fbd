package unnamed;

/**
 * Empty window that lies under the main screen; nothing of it shows through.
 */
public final class WaitDialog extends PageScreenRouter {
    public WaitDialog(ViewportConfig page) {
        super(page);
    }
}
