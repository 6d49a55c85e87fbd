/*
 * Describes a ten-glyph digit font: the images for 0 through 9, the horizontal advance between
 * digits and the line height. The line height is always the height of the 0 image. The public
 * constructor also takes the advance from that image's width, so a 0 image 12 wide gives an
 * advance of 12.
 */
package unnamed;

public class DigitSetDefinition {
    final float advance;
    final float lineHeight;
    final RawImage[] digitDefs;

    private DigitSetDefinition(float advance, RawImage d0, RawImage d1, RawImage d2, RawImage d3, RawImage d4, RawImage d5, RawImage d6, RawImage d7, RawImage d8, RawImage d9) {
        // Index d holds the image for digit d; DigitSet relies on this order when it builds its
        // placements.
        this.digitDefs = new RawImage[]{
                (RawImage) Lists.requireNonNull(d0),
                (RawImage) Lists.requireNonNull(d1),
                (RawImage) Lists.requireNonNull(d2),
                (RawImage) Lists.requireNonNull(d3),
                (RawImage) Lists.requireNonNull(d4),
                (RawImage) Lists.requireNonNull(d5),
                (RawImage) Lists.requireNonNull(d6),
                (RawImage) Lists.requireNonNull(d7),
                (RawImage) Lists.requireNonNull(d8),
                (RawImage) Lists.requireNonNull(d9),
        };

        this.advance = advance;
        this.lineHeight = d0.bounds.getHeight();
    }

    public DigitSetDefinition(RawImage d0, RawImage d1, RawImage d2, RawImage d3, RawImage d4, RawImage d5, RawImage d6, RawImage d7, RawImage d8, RawImage d9) {
        this(d0.bounds.getWidth(), d0, d1, d2, d3, d4, d5, d6, d7, d8, d9);
    }
}
