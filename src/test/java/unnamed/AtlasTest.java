/*
 * Checks atlas textures and PNG decoding. A started app must hold a texture id per atlas and get
 * new ids once the surface arrives again. The shipped assets must decode through AssetStreamOpener
 * to known sizes and to known colours at sprite positions. PngReader must undo every filter type
 * and reject a bad signature or a cut stream. png and chunk build inputs whose pixels are known
 * exactly.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AtlasTest {
  private static final int WIDTH = 4;
  private static final int HEIGHT = 5;

  @Test
  public void startedAppUploadsEachAtlasAndReloadsThemOnANewSurface() {
    AppRunner app = AppRunner.start();
    // Cloned so that the later comparison is still against the first surface's ids if the array is
    // refilled in place.
    int[] ids = app.activity.atlasBinder.textureIds.clone();
    for (int id : ids) {
      // Every atlas must have been given an id; none may still be -1.
      assertNotEquals(-1, id);
    }
    // A second create/change pair, as when the surface is lost; two frames leave time for the
    // upload to happen again.
    app.surfaceArrives();
    app.awaitFrames(2);
    assertFalse(Arrays.equals(ids, app.activity.atlasBinder.textureIds));
  }

  @Test
  public void shippedAtlasesDecodeThroughTheAssetLoader() throws IOException {
    FileOpener assets = new AssetStreamOpener(RuntimeEnvironment.getApplication().getAssets());
    PngReader ui = decode(assets, Sprites.slot);
    assertEquals(1024, ui.header.width);
    assertEquals(512, ui.header.height);
    assertArrayEquals(new int[] {0xCF, 0xD8, 0xDC, 0xFF}, pixelIn(ui, Sprites.slot));
    assertArrayEquals(new int[] {0xFF, 0xD5, 0x4F, 0xFF}, pixelIn(ui, Sprites.pressedSlot));
    // The shade is (40, 60, 80) at alpha 150 in the file and is read premultiplied.
    assertArrayEquals(new int[] {24, 35, 47, 150}, pixelIn(ui, Sprites.suitButtonShade));
    PngReader load = decode(assets, Sprites.loadSprite);
    assertEquals(512, load.header.width);
    assertEquals(64, load.header.height);
    assertArrayEquals(new int[] {0x1E, 0x3A, 0x5F, 0xFF}, pixelIn(load, Sprites.loadSprite));
  }

  @Test
  public void eachFilterTypeIsUndone() throws IOException {
    byte[] raw = opaquePixels();
    PngReader png = PngReader.read(new ByteArrayInputStream(png(raw)));
    byte[] decoded = new byte[raw.length];
    png.pixels.get(decoded);
    assertArrayEquals(raw, decoded);
  }

  @Test
  public void brokenStreamsAreRejected() throws IOException {
    byte[] png = png(opaquePixels());
    byte[] foreign = png.clone();
    // The second signature byte no longer matches.
    foreign[1] = 'Q';
    assertThrows(PngException.class, () -> PngReader.read(new ByteArrayInputStream(foreign)));
    // Half the bytes leave a stream that stops before its end.
    assertThrows(PngException.class,
        () -> PngReader.read(new ByteArrayInputStream(Arrays.copyOf(png, png.length / 2))));
  }

  private static PngReader decode(FileOpener files, RawImage sprite) throws IOException {
    try (InputStream stream = files.open(sprite.surface.fileName)) {
      return PngReader.read(stream);
    }
  }

  /** The pixel a tenth in from the sprite's left edge, half way up, found from its uv corners. */
  private static int[] pixelIn(PngReader png, RawImage sprite) {
    Bounds first = sprite.quad.corner0();
    Bounds third = sprite.quad.corner2();
    // Nine tenths of the first corner's u plus a tenth of the third's; for example u values 0.25
    // and 0.5 at width 1024 give 0.275 * 1024 = 281.6, cast down to 281.
    int x = (int) ((first.getWidth() * 0.9f + third.getWidth() * 0.1f) * png.header.width);
    int y = (int) ((first.getHeight() + third.getHeight()) / 2 * png.header.height);
    // Four bytes per pixel in rows of width pixels, so at width 4 pixel (2, 1) starts at (1 * 4 +
    // 2) * 4 = 24.
    int at = (y * png.header.width + x) * 4;
    // The mask turns each signed byte into 0 to 255.
    return new int[] {png.pixels.get(at) & 0xFF, png.pixels.get(at + 1) & 0xFF, png.pixels.get(at + 2) & 0xFF,
        png.pixels.get(at + 3) & 0xFF};
  }

  /** Random RGBA rows, opaque so that premultiplying keeps them as they are. */
  private static byte[] opaquePixels() {
    byte[] raw = new byte[WIDTH * HEIGHT * 4];
    // A fixed seed gives the same pixels on every run.
    new Random(7).nextBytes(raw);
    for (int i = 3; i < raw.length; i += 4) {
      raw[i] = (byte) 255;
    }
    return raw;
  }

  /** An RGBA PNG whose row r is written with filter type r: NONE, SUB, UP, AVERAGE, PAETH. */
  private static byte[] png(byte[] raw) throws IOException {
    int stride = WIDTH * 4;
    ByteArrayOutputStream idat = new ByteArrayOutputStream();
    // Closing the deflater finishes the zlib stream before idat is read.
    try (DeflaterOutputStream zip = new DeflaterOutputStream(idat)) {
      for (int r = 0; r < HEIGHT; r++) {
        // The filter byte is the row index, so with HEIGHT 5 each type 0 to 4 is used once.
        zip.write(r);
        for (int i = 0; i < stride; i++) {
          // A missing neighbour counts as 0; the left byte is the same channel one pixel, four
          // bytes, back.
          int left = i >= 4 ? raw[r * stride + i - 4] & 0xFF : 0;
          int up = r > 0 ? raw[(r - 1) * stride + i] & 0xFF : 0;
          int upLeft = r > 0 && i >= 4 ? raw[(r - 1) * stride + i - 4] & 0xFF : 0;
          int p = left + up - upLeft;
          int pa = Math.abs(p - left);
          int pb = Math.abs(p - up);
          int pc = Math.abs(p - upLeft);
          // On a tie left wins, then up.
          int paeth = pa <= pb && pa <= pc ? left : pb <= pc ? up : upLeft;
          int[] predictor = {0, left, up, (left + up) / 2, paeth};
          // write keeps the low eight bits, so the difference wraps modulo 256, as the filters
          // require.
          zip.write(raw[r * stride + i] - predictor[r]);
        }
      }
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
    // Width 4 and height 5 as big-endian ints, then bit depth 8, colour type 6 (RGBA), and zero
    // for compression, filter and interlace.
    chunk(out, "IHDR", new byte[] {0, 0, 0, WIDTH, 0, 0, 0, HEIGHT, 8, 6, 0, 0, 0});
    chunk(out, "IDAT", idat.toByteArray());
    chunk(out, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
    DataOutputStream stream = new DataOutputStream(out);
    // Length, type, data, then a CRC over type and data only.
    stream.writeInt(data.length);
    stream.writeBytes(type);
    stream.write(data);
    CRC32 crc = new CRC32();
    crc.update(type.getBytes("US-ASCII"));
    crc.update(data);
    // The cast keeps the low 32 bits of the CRC.
    stream.writeInt((int) crc.getValue());
  }
}
