package unnamed;

/**
 * A digit set made of the ten digit sprites.
 */
public final class DigitSprites extends DigitSetDefinition {

    /**
     * Takes no arguments, so every instance uses the same ten sprites.
     */
    public DigitSprites() {
        // Digit sprites must be passed in order from 0 to 9.
        super(
                Sprites.digit0, Sprites.digit1,
                Sprites.digit2, Sprites.digit3,
                Sprites.digit4, Sprites.digit5,
                Sprites.digit6, Sprites.digit7,
                Sprites.digit8, Sprites.digit9);
    }
}
