/*
 * ScreenRouter that also carries a fixed page rectangle and always reports itself non-modal.
 */
package unnamed;

public class PageScreenRouter
        extends ScreenRouter
        implements PagedScreenSpec {
    private final Vec4Source page;

    public PageScreenRouter(Vec4Source page) {
        this.page = page;
    }

    @Override
    public final Vec4Source getPage() {
        return this.page;
    }

    @Override
    public boolean isModal() {
        return false;
    }
}
