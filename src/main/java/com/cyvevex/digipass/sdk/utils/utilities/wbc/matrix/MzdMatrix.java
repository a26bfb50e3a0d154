package com.cyvevex.digipass.sdk.utils.utilities.wbc.matrix;

/**
 * A matrix of bits over GF(2), each row packed into 64-bit words (column c is bit c % 64 of word
 * c / 64). Only what the table loader uses: a zero matrix of a given size, and setting a bit.
 */
public class MzdMatrix {

    public final int nrows;

    public final int ncols;

    private final long[][] rows;

    public MzdMatrix(int nrows, int ncols) {
        this.nrows = nrows;
        this.ncols = ncols;
        this.rows = new long[nrows][(ncols + 63) / 64];
    }

    public void writeBit(int row, int col, int value) {
        long mask = 1L << (col % 64);
        if ((value & 1) != 0) {
            rows[row][col / 64] |= mask;
        } else {
            rows[row][col / 64] &= ~mask;
        }
    }
}
