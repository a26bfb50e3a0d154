/*
 * Reads a stream while keeping the next two bytes in pendingByte1 and pendingByte2, so a marker of
 * two zero bytes is found before it would be handed out. The constructor fills both slots, and
 * read() returns the older slot and shifts a fresh byte in. While headerPending is set, two zeros
 * in the slots end the stream for good and set the wrapped flag.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

public class LookaheadInputStream extends BoundedInputStream {
    public boolean endReached;
    public boolean headerPending;
    public int pendingByte1;
    public int pendingByte2;

    public LookaheadInputStream(InputStream stream, int maxLen) throws IOException {
        super(stream, maxLen);
        this.endReached = false;
        this.headerPending = true;
        this.pendingByte1 = stream.read();
        this.pendingByte2 = stream.read();
        // Fewer than two bytes leaves no room for the lookahead.
        if (this.pendingByte2 < 0) {
            throw new EOFException();
        }
        atEndMarker();
    }

    public final boolean atEndMarker() {
        if (!this.endReached && this.headerPending && this.pendingByte1 == 0 && this.pendingByte2 == 0) {
            this.endReached = true;
            setWrappedFlag(true);
        }
        return this.endReached;
    }

    @Override
    public int read() throws IOException {
        if (atEndMarker()) {
            return -1;
        }
        int rc = this.in.read();
        // The data must end with the marker, so running out first is an EOFException.
        if (rc < 0) {
            throw new EOFException();
        }
        // Bytes 41 42 00 00 return 41, then 42, then -1 once both slots hold zero.
        int prevByte1 = this.pendingByte1;
        this.pendingByte1 = this.pendingByte2;
        this.pendingByte2 = rc;
        return prevByte1;
    }

    @Override
    public int read(byte b[], int off, int len) throws IOException {
        if (this.headerPending || len < 3) {
            return super.read(b, off, len);
        }
        if (this.endReached) {
            return -1;
        }
        // Reads into the buffer after two reserved places, then puts the held bytes in front and
        // refills both slots from the stream.
        int rc = this.in.read(b, off + 2, len - 2);
        if (rc < 0) {
            throw new EOFException();
        }
        b[off + 0] = (byte) this.pendingByte1;
        b[off + 1] = (byte) this.pendingByte2;
        this.pendingByte1 = this.in.read();
        this.pendingByte2 = this.in.read();
        if (this.pendingByte2 < 0) {
            throw new EOFException();
        }
        return rc + 2;
    }
}
