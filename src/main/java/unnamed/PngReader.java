/*
 * The static read(InputStream) drives the decoding: it pushes bytes into read(byte[], int, int),
 * and whenever the row decoder holds a complete row it copies that row into pixels and advances
 * before feeding more. read(byte[], int, int) is a state machine. Short fields are gathered in
 * field and handled by fieldComplete, IDAT bytes stream into PngRowDecoder, and checksums and
 * other chunks are skipped. IHDR must come first and allocates pixels. PLTE and tRNS are kept for
 * copyRow.
 */
package unnamed;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Reads a PNG stream into RGBA bytes, top row first, each colour multiplied by its alpha as the
 * blending expects. The stream is fed through Lists' byte feeder and the chunks are read as the
 * bytes come: signature, IHDR, PLTE and tRNS, the IDAT chunks as one zlib stream, IEND.
 */
public final class PngReader implements ByteReader {
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};

    /**
     * These are the states of read(). END stops all further consumption.
     */
    private static final int SIGNATURE_PART = 0;
    private static final int CHUNK_HEADER = 1;
    private static final int CHUNK_DATA = 2;
    private static final int CHUNK_CRC = 3;
    private static final int END = 4;

    public ImageInfo header;
    /** width * height * 4 bytes. */
    public ByteBuffer pixels;
    private PngRowDecoder rows;
    private byte[] palette;
    private byte[] transparency;

    private int state = SIGNATURE_PART;
    private final byte[] chunkHeader = new byte[8];
    /** Collects the signature, a chunk header or the data of a chunk that is kept; null while a
     * chunk's data is passed on or skipped. */
    private byte[] field = new byte[SIGNATURE.length];
    /**
     * fieldComplete runs when this count reaches field.length.
     */
    private int fieldFilled;
    private String chunkType;
    /**
     * chunkRemaining counts the data bytes of the current chunk still to come, and crcRemaining
     * counts the four checksum bytes after them.
     */
    private int chunkRemaining;
    private int crcRemaining;

    private PngReader() {
    }

    public static PngReader read(InputStream stream) {
        PngReader reader = new PngReader();
        Lists feeder = new Lists(stream);
        // The signature and the image header come in the first 36 bytes.
        if (!feeder.feedFully(reader)) {
            throw new PngException("Stream ends before the image header");
        }
        // A ready row must be copied and advanced before the next feed, because read() takes no
        // bytes while a row is READY; without this, the loop would stall.
        while (reader.rows == null || !reader.rows.done) {
            if (reader.rows != null && reader.rows.isReady()) {
                reader.copyRow();
                reader.rows.advance();
            } else if (feeder.feedBytes(reader, 0) <= 0) {
                throw new PngException("Stream ends before the last row");
            }
        }
        return reader;
    }

    @Override
    public int read(byte[] b, int offset, int length) {
        // The return value is the number of bytes consumed. It can be fewer than length when a row
        // becomes ready or END is reached.
        int start = offset;
        int end = offset + length;
        // A complete row is taken by the caller before any more bytes are read.
        while (offset < end && state != END && (rows == null || rows.status != RowStatus.READY)) {
            int n;
            if (state == CHUNK_CRC) {
                // The checksum is not checked.
                n = Math.min(end - offset, crcRemaining);
                crcRemaining -= n;
                if (crcRemaining == 0) {
                    // After the checksum, the next eight bytes are the following chunk's header.
                    startHeader();
                }
            } else if (state == CHUNK_DATA && field == null) {
                n = Math.min(end - offset, chunkRemaining);
                if ("IDAT".equals(chunkType)) {
                    // Ignored once the last row is done.
                    rows.processBytes(b, offset, n);
                }
                chunkRemaining -= n;
                if (chunkRemaining == 0) {
                    startCrc();
                }
            } else {
                // Copies as much of the field as fits. For example, a 13-byte IHDR arriving 5
                // bytes at a time fills 5, then 10, then 13, and is parsed only then.
                n = Math.min(end - offset, field.length - fieldFilled);
                System.arraycopy(b, offset, field, fieldFilled, n);
                fieldFilled += n;
                if (fieldFilled == field.length) {
                    fieldComplete();
                }
            }
            offset += n;
        }
        return offset - start;
    }

    private void startHeader() {
        state = CHUNK_HEADER;
        // Reuses the same eight-byte array for every chunk header.
        field = chunkHeader;
        fieldFilled = 0;
    }

    private void startCrc() {
        state = CHUNK_CRC;
        crcRemaining = 4;
    }

    private static int readInt(byte[] b, int at) {
        // Reads a big-endian unsigned layout into an int; for example, the bytes 00 00 00 0D give
        // 13.
        return ((b[at] & 0xFF) << 24) | ((b[at + 1] & 0xFF) << 16) | ((b[at + 2] & 0xFF) << 8) | (b[at + 3] & 0xFF);
    }

    private void fieldComplete() {
        if (state == SIGNATURE_PART) {
            for (int i = 0; i < SIGNATURE.length; i++) {
                if (field[i] != SIGNATURE[i]) {
                    throw new PngException("Not a PNG stream");
                }
            }
            startHeader();
        } else if (state == CHUNK_HEADER) {
            // The length is read as signed, so a length above 2^31 - 1 comes out negative and is
            // rejected below.
            chunkRemaining = readInt(field, 0);
            chunkType = new String(field, 4, 4, java.nio.charset.StandardCharsets.US_ASCII);
            if (chunkRemaining < 0) {
                throw new PngException("Chunk " + chunkType + " length invalid");
            }
            // Rejecting anything before IHDR guarantees that header is set before PLTE, IDAT or
            // copyRow use it.
            if (header == null && !"IHDR".equals(chunkType)) {
                throw new PngException("Chunk " + chunkType + " before IHDR");
            }
            state = CHUNK_DATA;
            if ("IHDR".equals(chunkType) || "PLTE".equals(chunkType) || "tRNS".equals(chunkType)
                    || "IEND".equals(chunkType)) {
                // These kept chunks are collected whole, in an array of exactly their length.
                field = new byte[chunkRemaining];
                fieldFilled = 0;
                if (chunkRemaining == 0) {
                    // An empty field would never be filled by arriving bytes, so it is completed
                    // at once; for example, IEND has length 0.
                    fieldComplete();
                }
                return;
            }
            // The decoder is created at the first IDAT only, so several IDAT chunks feed one
            // stream. Interlaced images also get a RowFilter for the Adam7 passes.
            if ("IDAT".equals(chunkType) && rows == null) {
                rows = new PngRowDecoder("IDAT", header, header.interlaced ? new RowFilter(header) : null);
            }
            // IDAT data goes to the rows; other chunks are skipped.
            field = null;
            // An empty IDAT or skipped chunk goes straight to its checksum.
            if (chunkRemaining == 0) {
                startCrc();
            }
        } else {
            if ("IHDR".equals(chunkType)) {
                if (field.length != 13) {
                    throw new PngException("IHDR length invalid");
                }
                // Width is at bytes 0 to 3, height at 4 to 7, bit depth at 8 and colour type at 9;
                // byte 12 equal to 1 marks Adam7 interlacing. Bytes 10 and 11 are not read.
                header = new ImageInfo(readInt(field, 0), readInt(field, 4), field[8] & 0xFF, field[9] & 0xFF,
                        field[12] == 1);
                // Four bytes per pixel; for example, a 2 by 3 image gets 24 bytes.
                pixels = Lists.allocateNativeBuffer(header.width * header.height * 4);
            } else if ("PLTE".equals(chunkType)) {
                // The palette is kept as raw bytes, three per entry.
                palette = field;
            } else if ("tRNS".equals(chunkType)) {
                transparency = field;
            } else {
                if (rows == null || !rows.done) {
                    throw new PngException("IEND before the last row");
                }
                // The IEND checksum is not consumed, since END stops read().
                state = END;
                return;
            }
            startCrc();
        }
    }

    /**
     * Copies the row just unfiltered into its pixels of the image.
     */
    private void copyRow() {
        RowState row = rows.rowState;
        byte[] data = rows.rowBuffer;
        ImageInfo h = header;
        for (int column = 0; column < row.columns; column++) {
            // For example, with columnOffset 4 and columnStep 8, column 1 of image row 0 lands at
            // pixel 12, which is byte 48.
            int at = (row.rowNumber * h.width + row.columnOffset + column * row.columnStep) * 4;
            int red;
            int green;
            int blue;
            int alpha = 255;
            // Colour type 0 is grey, 2 is RGB, 3 is palette, 4 is grey with alpha, and any other
            // value is read as RGBA.
            switch (h.colorType) {
                case 0:
                    red = green = blue = sample(data, column, 0);
                    break;
                case 2:
                    red = sample(data, column, 0);
                    green = sample(data, column, 1);
                    blue = sample(data, column, 2);
                    break;
                case 3: {
                    // A palette index is used unscaled, so it comes from rawSample.
                    int index = rawSample(data, column, 0);
                    // Each index needs a full three-byte entry; for example, index 5 needs at
                    // least 18 palette bytes.
                    if (palette == null || palette.length < index * 3 + 3) {
                        throw new PngException("Palette index " + index + " invalid");
                    }
                    red = palette[index * 3] & 0xFF;
                    green = palette[index * 3 + 1] & 0xFF;
                    blue = palette[index * 3 + 2] & 0xFF;
                    // Indices past the end of the tRNS data stay opaque at 255.
                    if (transparency != null && index < transparency.length) {
                        alpha = transparency[index] & 0xFF;
                    }
                    break;
                }
                case 4:
                    red = green = blue = sample(data, column, 0);
                    alpha = sample(data, column, 1);
                    break;
                default:
                    red = sample(data, column, 0);
                    green = sample(data, column, 1);
                    blue = sample(data, column, 2);
                    alpha = sample(data, column, 3);
                    break;
            }
            // The premultiplication rounds to the nearest value. For example, red 200 with alpha
            // 128 gives (25600 + 127) / 255 = 100.
            pixels.put(at, (byte) ((red * alpha + 127) / 255));
            pixels.put(at + 1, (byte) ((green * alpha + 127) / 255));
            pixels.put(at + 2, (byte) ((blue * alpha + 127) / 255));
            // The puts are absolute, so the buffer's position never moves.
            pixels.put(at + 3, (byte) alpha);
        }
    }

    /**
     * Sample k of the pixel in the given column as it is stored; of 16 bits only the high byte.
     */
    private int rawSample(byte[] data, int column, int k) {
        int depth = header.bitDepth;
        int index = column * header.channels + k;
        if (depth == 8) {
            // data[0] is the row's filter byte, so samples start at index 1.
            return data[1 + index] & 0xFF;
        }
        if (depth == 16) {
            return data[1 + index * 2] & 0xFF;
        }
        // Samples below 8 bits are packed high bit first. For example, at depth 2 and index 5 the
        // bit offset is 10, which reads data[2] shifted right by 4 and masked with 3.
        int bit = index * depth;
        return (data[1 + bit / 8] >> (8 - depth - bit % 8)) & ((1 << depth) - 1);
    }

    /**
     * Sample k of the pixel in the given column, scaled to 0..255.
     */
    private int sample(byte[] data, int column, int k) {
        int value = rawSample(data, column, k);
        int depth = header.bitDepth;
        // Small depths are stretched to the full range; for example, the 4-bit value 9 gives 9 *
        // 255 / 15 = 153.
        return depth < 8 ? value * 255 / ((1 << depth) - 1) : value;
    }
}
