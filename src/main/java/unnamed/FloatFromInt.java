/*
 * Float view of an int source, cast again at each read.
 */
package unnamed;

public final class FloatFromInt extends AbstractFloat {
    private final IntSource source;

    public FloatFromInt(IntSource source) {
        this.source = Lists.checkNotNull(source);
    }

    public final @Override float value() {
        return (float) source.getValue();
    }
}
