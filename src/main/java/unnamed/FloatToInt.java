/*
 * Reads a float expression as an int by casting, which truncates toward zero: 2.9 gives 2 and -2.9
 * gives -2.
 */
package unnamed;

public final class FloatToInt extends IntValue {

    private final FloatExpr source;

    public FloatToInt(FloatExpr source) {
        this.source = Lists.checkNotNull(source);
    }

    public final @Override int getValue() {
        return (int) source.value();
    }
}
