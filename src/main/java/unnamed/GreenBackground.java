package unnamed;

/** Dark green clear color. */
public final class GreenBackground extends RgbaColor
{
	public GreenBackground()
	{
		// Channels are bytes scaled to 0..1; 0x50 / 255 is about 0.31 for green and 0x08 / 255
		// about 0.03 for red and blue, at full alpha.
		super(0x08 / 255f, 0x50 / 255f, 0x08 / 255f, 1f);
	}
}
