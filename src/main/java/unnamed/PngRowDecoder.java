/*
 * Reverses PNG scanline filtering row by row, for plain and seven-pass interlaced images. Each
 * incoming scanline holds a filter-type byte at index 0 followed by the filtered bytes. prepareRow
 * fills rowState with the current row's geometry, then swaps the two row buffers so the last
 * reconstructed row becomes priorRow. It then rebuilds rowBuffer with the matching unfilter
 * routine. advance steps the row or pass counters and requests the next scanline length, where 0
 * means no rows remain.
 */
package unnamed;

import java.util.Arrays;

/**
 * Reconstructed row.
 */
public final class PngRowDecoder extends AbstractRow
{
    /**
     * Reconstructed bytes of the current row, laid out like scanline, with index 0 holding the
     * filter byte.
     */
    byte[] rowBuffer;
    private byte[] priorRow;
    private ImageInfo header;
    private RowFilter parentFilter;
    final RowState rowState;

    public PngRowDecoder( String displayName, ImageInfo header, RowFilter parentFilter )
    {
        this(displayName, header, parentFilter, (byte) 0);
    }

    private PngRowDecoder( String displayName, ImageInfo header, RowFilter parentFilter, byte a )
    {
        // Asks for the first scanline: its data length plus one filter byte, taken from the pass
        // geometry when interlaced and from rowBytes otherwise.
        super(displayName, parentFilter != null
            ? parentFilter.value() + 1
            : header.rowBytes + 1,
            header.rowBytes + 1);
        this.header = header;
        this.parentFilter = parentFilter;
        this.rowState = new RowState(header, parentFilter);
    }

    private void unfilterAverage( int bytes ) {
        int priP, rawP;
        int i;

        // rawP is i minus bpp, the left neighbour's index; values of 0 or less mean no left pixel,
        // read as 0. With bpp 3, i from 1 to 3 gets a left value of 0, and i 4 reads index 1.
        for (i = 1, rawP = (1 - this.header.bpp); i <= bytes; i++, rawP++) {
            priP = (rawP > 0) ? (this.rowBuffer[rawP] & 0xFF) : 0;
            // Integer division floors the average, and the byte cast wraps the sum modulo 256.
            this.rowBuffer[i] = (byte) (scanline[i] + (priP + (priorRow[i] & 0xFF)) / 2);
        }
    }

    private void copyRow( int bytes ) {
        for ( int i = 1; i <= bytes; i++ )
        {
            rowBuffer[i] = scanline[i];
        }
    }

    private void unfilterPaeth( int bytes ) {
        int priP, rawP, priorP;
        int i;

        for (i = 1, rawP = (1 - this.header.bpp); i <= bytes; i++, rawP++) {
            priP = (rawP > 0) ? (this.rowBuffer[rawP] & 0xFF) : 0;
            priorP = (rawP > 0) ? (priorRow[rawP] & 0xFF) : 0;
            this.rowBuffer[i] = (byte) (scanline[i] + (PngFilters.paeth(priP, (priorRow[i] & 0xFF), priorP)));
        }
    }

    private void unfilterSub( int bytes ) {
        int i;

        // The first pixel has no left neighbour, so its bytes pass through unchanged.
        for (i = 1; i <= this.header.bpp; i++) {
            rowBuffer[i] = scanline[i];
        }

        for (i = (this.header.bpp + 1); i <= bytes; i++) {
            rowBuffer[i] = (byte) (scanline[i] + (this.rowBuffer[i - this.header.bpp]));
        }
    }

    private void unfilterUp( int bytes ) {
        int i;

        for (i = 1; i <= bytes; i++) {
            rowBuffer[i] = (byte) (scanline[i] + priorRow[i]);
        }
    }

    @Override
    protected final int getRowSize()
    {
        // Each call moves to the next row through advance rather than only reading a size.
        return advance();
    }

    @Override
    public final boolean isReady()
    {
        return status != RowStatus.WAITING;
    }

    public final int advance()
    {
        int nextLength = 0;
        if ( parentFilter != null )
        {
            RowFilter filter = parentFilter;
            boolean hasNext;
            // Step to the next row, skipping interlace passes without rows
            while ( true )
            {
                filter.rowCounter++;
                if ( filter.rows != 0 && filter.row < filter.rows - 1 )
                {
                    filter.setRow( filter.row + 1 );
                }
                else
                {
                    if ( filter.pass == 7 )
                    {
                        hasNext = false;
                        break;
                    }
                    filter.setPass( filter.pass + 1 );
                    // An empty pass is skipped, its rowCounter increment is undone, and the loop
                    // tries the following pass.
                    if ( filter.rows == 0 )
                    {
                        filter.rowCounter--;
                        continue;
                    }
                    filter.setRow( 0 );
                }
                hasNext = true;
                break;
            }
            if ( hasNext )
            {
                nextLength = parentFilter.value() + 1;
            }
        }
        else if ( rowIndex < header.height - 1 )
        {
            // Rows remain while rowIndex is below height minus 1; after the last row the length
            // stays 0.
            nextLength = header.rowBytes + 1;
        }
        if ( !done )
        {
            prepareForNextRow( nextLength );
        }
        return nextLength;
    }

    @Override
    protected final void prepareRow()
    {
        super.prepareRow();
        RowState rsb = this.rowState;
        int rowIndex = this.rowIndex;
        int rowBytes;

        if ( rsb.interlaced ) {
            rsb.columnStep = rsb.passInfo.columnStep;
            rsb.columnOffset = rsb.passInfo.columnOffset;
            rsb.rowNumber = rsb.passInfo.rowNumber;
            rsb.subRowNumber = rsb.passInfo.row;
            rsb.columns = rsb.passInfo.columns;
            // Rounds up to whole bytes: 3 columns at 4 bits give (12 + 7) / 8 = 2 bytes.
            rsb.bytesPerRow = (rsb.header.bitsPerPixel * rsb.columns + 7) / 8;
        } else {
            rsb.columnStep = 1;
            rsb.columnOffset = 0;
            rsb.subRowNumber = rowIndex;
            rsb.rowNumber = rowIndex;
            rsb.columns = rsb.header.width;
            rsb.bytesPerRow = rsb.header.rowBytes;
        }
        rowBytes = rsb.bytesPerRow;

        // Both buffers grow together to the scanline length and start zeroed.
        if ((rowBuffer == null) || (rowBuffer.length < scanline.length)) {
            rowBuffer = new byte[scanline.length];
            priorRow = new byte[scanline.length];
        }
        if ( rsb.subRowNumber == 0 )
        {
            // Clearing before the swap leaves priorRow all zeros for the first row of an image or
            // pass, so Up, Average and Paeth see an empty row above.
            Arrays.fill(rowBuffer, (byte) 0);
        }

        { // Swap with the prior row
            byte[] t = rowBuffer;
            rowBuffer = priorRow;
            priorRow = t;
        }

        byte filterByte = scanline[0];
        FilterType filterType = FilterType.of(filterByte);
        rowBuffer[0] = scanline[0];
        // A filter byte that FilterType.of maps to null aborts decoding with a PngException.
        if (filterType == null) {
            throw new PngException("Filter type " + filterByte + " invalid");
        }

        switch ( filterType )
        {
            case NONE:
                copyRow( rowBytes );
                break;
            case SUB:
                unfilterSub( rowBytes );
                break;
            case UP:
                unfilterUp( rowBytes );
                break;
            case AVERAGE:
                unfilterAverage( rowBytes );
                break;
            case PAETH:
                unfilterPaeth( rowBytes );
                break;
            default:
                throw new PngException("Filter type " + filterByte
                        + " not implemented");
        }
        rsb.rowLength = rsb.bytesPerRow + 1;
    }
}
