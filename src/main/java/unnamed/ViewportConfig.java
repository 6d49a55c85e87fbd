/*
 * Frame built from the left, top, right and bottom of the scene's scale.
 */
package unnamed;

public final class ViewportConfig
    extends FrameImpl
{
    public ViewportConfig( ScreenScene scene )
    {
        super(scene.scale.left, scene.scale.top, scene.scale.right, scene.scale.bottom);
    }
}
