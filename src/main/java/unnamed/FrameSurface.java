package unnamed;

/**
 * One texture file, known by its index in the TextureRegistry.
 */
public final class FrameSurface {
    public final int id;
    public final String fileName;
    public final PointPair size;

    public FrameSurface(int id, String fileName, PointPair size) {
        this.id = id;
        this.fileName = Lists.checkNotNull(fileName);
        this.size = Lists.checkNotNull(size);
    }

    @Override
    public String toString() {
        // Size is left out, so two surfaces with the same id and file print alike.
        return "FrameSurface(" + id + ", " + fileName + ")";
    }
}
