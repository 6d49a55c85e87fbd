/*
 * Holds ten digit renderables that all read their position from one shared mutable origin. A
 * caller moves a digit by writing origin before rendering it, and digitSpacing gives the
 * horizontal step between digits.
 */
package unnamed;

public final class DigitSet {
    final float digitSpacing;
    final Renderable[] digits;
    final MutableBounds origin = Expressions.newMutablePointAt(0, 0);

    public DigitSet(DigitSetDefinition def) {
        this.digits = DigitSet.buildDigits(def, this.origin);
        this.digitSpacing = def.advance;
        float lineHeight = def.lineHeight;
    }

    private static Renderable[] buildDigits(DigitSetDefinition def, Bounds origin) {
        Renderable[] digits = new Renderable[10];
        for (int d = 0; d < 10; ++d) {
            Lists.checkArgumentWithMessage(d >= 0, "incorrect digit < 0");
            Lists.checkArgumentWithMessage(d < 10, "incorrect digit >= 10");
            // Every placement is created against the same origin instance, which is what lets
            // NumberRenderer move them.
            digits[d] = Lists.newPlacementOf(def.digitDefs[d], origin);
        }
        return digits;
    }
}
