package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The registered texture files; a surface's id is its index here.
 */
public final class TextureRegistry {
    /**
     * Removing a surface shifts the later indices, which changes their ids.
     */
    public final List<FrameSurface> surfaces = new ArrayList<FrameSurface>();
}
