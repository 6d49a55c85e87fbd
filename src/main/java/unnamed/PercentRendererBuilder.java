/*
 * Builds a render group that shows a fraction as a percentage with two decimals: the whole
 * percent, a decimal point, the two-digit remainder and a percent sign, each placed at a fixed
 * offset left of the centre.
 */
package unnamed;

public final class PercentRendererBuilder {
    private final NumberRendererFactory factory;

    public PercentRendererBuilder(NumberRendererFactory factory) {
        this.factory = factory;
    }

    public final Renderable build(Bounds center, FloatExpr number) {
        RenderGroup group = new RenderGroup();
        // number * 10000, rounded to an integer.
        IntSource digitsToRender = Expressions.toInt(Expressions.add(
                Expressions.ofFloat(0.49f),
                Expressions
                        .multiply(number,
                                Expressions.ofFloat(10000.0f))));
        // With a scaled value of 1234, hundreds is 1234 / 100 = 12 and cents is 1234 mod 100 = 34,
        // shown as 12.34%.
        IntSource hundreds = Expressions.divide(digitsToRender,
                Expressions.ofInt(100));
        // The remainder of the division by 100 gives the two digits after the point.
        IntSource cents = Expressions.floorMod(digitsToRender,
                Expressions.ofInt(100));
        // The whole percent is placed 0.14 left of centre, the decimal point 0.113 and the cents
        // 0.05, so the pieces read left to right before the percent sign.
        Bounds hundredsLocation = Expressions.subtract(center,
                Expressions.point(0.14f, 0));
        Bounds centsLocation = Expressions.subtract(center,
                Expressions.point(0.05f, 0));
        NumberRenderer hundredsRenderer = factory.create(hundreds,
                hundredsLocation, Expressions.ofInt(1));
        NumberRenderer centsRenderer = factory.create(cents,
                centsLocation, Expressions.ofInt(2));
        group.add(hundredsRenderer);
        group.add(centsRenderer);
        group.add(Lists.newPlacementOf(Sprites.percentSign, center));
        group.add(Lists.newPlacementOf(Sprites.decimalPoint, Expressions.subtract(
                center, Expressions.point(0.113f,
                        0))));
        return group;
    }
}
