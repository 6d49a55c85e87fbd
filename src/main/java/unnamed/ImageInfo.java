package unnamed;

/**
 * The PNG image header (IHDR): size, bit depth, colour type and interlacing, with the row
 * geometry they give.
 */
public final class ImageInfo {
    public final int width;
    public final int height;
    public final int bitDepth;
    /** 0 grey, 2 RGB, 3 palette, 4 grey and alpha, 6 RGBA. */
    public final int colorType;
    public final boolean interlaced;
    public final int channels;
    public final int bitsPerPixel;
    /** Bytes per pixel as the filters count them: at least 1. */
    public final int bpp;
    /** Bytes of one full row, without the filter byte. */
    public final int rowBytes;

    public ImageInfo(int width, int height, int bitDepth, int colorType, boolean interlaced) {
        this.width = width;
        this.height = height;
        this.bitDepth = bitDepth;
        this.colorType = colorType;
        this.interlaced = interlaced;
        // Colour type is checked first, so it is reported even when the size is also bad.
        switch (colorType) {
            case 0:
            case 3:
                channels = 1;
                break;
            case 2:
                channels = 3;
                break;
            case 4:
                channels = 2;
                break;
            case 6:
                channels = 4;
                break;
            default:
                throw new PngException("Color type " + colorType + " invalid");
        }
        // Bit depth must be a power of two no greater than 16: 1, 2, 4, 8 or 16.
        if (width < 1 || height < 1 || Integer.bitCount(bitDepth) != 1 || bitDepth > 16) {
            throw new PngException("Image header invalid: " + width + "x" + height + ", bit depth " + bitDepth);
        }
        this.bitsPerPixel = channels * bitDepth;
        // E.g. RGBA at 16 bits is 64 bits, so bpp 8; one channel at 1 bit still gives 1.
        this.bpp = (bitsPerPixel + 7) / 8;
        // E.g. width 10 at 4 bits per pixel is 40 bits, or 5 bytes.
        this.rowBytes = (bitsPerPixel * width + 7) / 8;
    }
}
