/*
 * Draws a non-negative integer digit by digit using a shared DigitSet: each digit's position is
 * written into the set's origin, and then that digit's renderable is drawn. The number is padded
 * with leading zeros up to the padding value. When alignment is 1, it is centered on the starting
 * point.
 */
package unnamed;

public final class NumberRenderer implements Renderable {
    private final DigitSet digitSet;
    private final IntSource value;
    private final Bounds color;
    private final IntSource padding;
    private final int alignment;
    private final float digitAdvance;
    private final MutableBounds matrix = Expressions.newMutablePointAt(0, 0);

    public NumberRenderer(DigitSet digitSet, IntSource value, Bounds color, IntSource padding) {
        this(digitSet, value, color, padding, digitSet.digitSpacing);
    }

    private NumberRenderer(DigitSet digitSet, IntSource value, Bounds color, IntSource padding, float digitAdvance) {
        this.digitSet = digitSet;
        this.digitAdvance = digitAdvance;
        this.value = value;
        this.color = color;
        this.alignment = Lists.checkInRange(0, "type", 1);
        this.padding = padding;
    }

    @Override
    public final void render(SpriteBatch batch) {
        int v = this.value.getValue();

        int numberLength;

        {
            // The do-while counts at least one digit, so 0 has length 1 and is drawn as "0"; a
            // negative value fails the check.
            long remaining = v;
            Lists.checkArgumentWithMessage(0 <= remaining, "number should be non negative");

            numberLength = 0;
            do {
                ++numberLength;
                remaining /= 10;
            } while (remaining != 0);
        }

        // Padding adds leading zeros: the value 407 with padding 5 gives length 5, drawn as 7, 0,
        // 4, 0, 0 from right to left.
        int length = Math.max(numberLength, this.padding.getValue());
        this.matrix.setFrom(this.color);

        if (this.alignment == 1) {
            // With length 5 and advance 10, the first digit starts 20 to the right and the last
            // ends 20 to the left, so the digits sit centered on the starting point.
            float xOffset = (length - 1) / 2.f * this.digitAdvance;
            this.matrix.getTopLeft().plus(xOffset);
        }

        // digits are drawn from the least significant one, moving left each time
        for (int i = 0; i < length; ++i) {
            DigitSet digits = this.digitSet;
            MutableBounds position = this.matrix;
            long rest = v;
            Lists.checkArgumentWithMessage(i >= 0, "index should be non negative");
            Lists.checkArgumentWithMessage(0 <= rest, "number should be non negative");
            // Dividing i times brings digit i to the units place, so 407 with i = 2 gives 4.
            for (int j = 0; j < i; ++j) {
                rest /= 10;
            }
            int digit = (int) rest % 10;
            if (digit < 0 || 9 < digit) {
                throw new IllegalArgumentException("digit should be in {0..9} but is = " + digit);
            }
            // origin is shared with every digit placement, so it has to be set just before this
            // digit renders.
            digits.origin.setFrom(position);
            digits.digits[digit].render(batch);
            this.matrix.getTopLeft().plus(-this.digitAdvance);
        }
    }
}
