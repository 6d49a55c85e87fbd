/*
 * Screen spec that also exposes a page rectangle and modality.
 */
package unnamed;

public interface PagedScreenSpec
        extends ScreenSpec
{
    Vec4Source getPage();

    boolean isModal();
}
