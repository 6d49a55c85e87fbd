package unnamed;

/**
 * Holds the sprite a panel shows.
 */
public class Panel {
    /**
     * Set once at construction and never replaced.
     */
    public final RawImage sprite;

    public Panel(RawImage sprite) {
        this.sprite = sprite;
    }
}
