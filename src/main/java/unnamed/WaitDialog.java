package unnamed;

/**
 * Window showing the panel's sprite in the middle of the page; it lies under the main screen.
 */
public final class WaitDialog extends PageScreenRouter {
    public WaitDialog(ViewportConfig page, Panel panel) {
        super(page);
        setViewRouter(Lists.newPlacementAt(panel.sprite, 0.0F, 0.0F));
    }
}
