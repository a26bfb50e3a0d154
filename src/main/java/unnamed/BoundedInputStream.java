/*
 * Abstract wrapper around another stream plus an int size limit. setWrappedFlag affects only a
 * wrapped LookaheadInputStream.
 */
package unnamed;

import java.io.InputStream;

public abstract class BoundedInputStream extends InputStream {

    public final InputStream in;
    public int inner;

    public BoundedInputStream(InputStream in, int size) {
        this.in = in;
        this.inner = size;
    }

    public int getLimit() {
        return inner;
    }

    public void setWrappedFlag(boolean flag) {
        if (in instanceof LookaheadInputStream) {
            LookaheadInputStream stream = ((LookaheadInputStream) in);
            stream.headerPending = flag;
            // headerPending is set before atEndMarker runs, so that call sees the new value; any
            // other stream type is left untouched.
            stream.atEndMarker();
        }
    }
}
