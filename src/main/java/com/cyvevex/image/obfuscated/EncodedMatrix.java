package com.cyvevex.image.obfuscated;

import com.google.zxing.common.BitMatrix;

/** The modules of an encoded code: get(x, y) is true for a dark module. */
public class EncodedMatrix {

    public final BitMatrix matrix;

    public EncodedMatrix(BitMatrix matrix) {
        this.matrix = matrix;
    }

    public int getWidth() {
        return matrix.getWidth();
    }

    public int getHeight() {
        return matrix.getHeight();
    }

    public boolean get(int x, int y) {
        return matrix.get(x, y);
    }
}
