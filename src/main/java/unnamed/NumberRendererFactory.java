/*
 * Creates number renderers that all share one DigitSet, and with it the origin that each renderer
 * overwrites before drawing a digit.
 */
package unnamed;

public final class NumberRendererFactory {

    private final DigitSet digitSet;

    public NumberRendererFactory(DigitSet digitSet) {
        this.digitSet = digitSet;
    }

    public final NumberRenderer create(IntSource value, Bounds color, IntSource padding) {
        return new NumberRenderer(this.digitSet, value, color, padding);
    }
}
