package com.cyvevex.image.obfuscated;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import java.awt.image.BufferedImage;
import java.util.Vector;

/**
 * Helpers of the colour image code: packing bits into 8-bit symbols with Reed-Solomon parity,
 * bit slices, and drawing the grid of 4-colour squares.
 */
public class CrontoImageUtils {

    /** Square colours for the values 0..3. */
    public static final int[] COLOURS = {0xFFFFFFFF, 0xFFE00000, 0xFF0000E0, 0xFF000000};

    /**
     * Packs the bits into bytes (MSB first, last byte zero-padded) and appends Reed-Solomon parity
     * so that the block holds totalLength symbols.
     */
    public static Vector splitBlocks(boolean[] bits, int totalLength) {
        int dataLength = (bits.length + 7) / 8;
        int ecLength = totalLength - dataLength;
        if (ecLength < 0) {
            throw new IllegalArgumentException("Data too long for the symbol");
        }
        int[] symbols = new int[totalLength];
        for (int i = 0; i < bits.length; i++) {
            if (bits[i]) {
                symbols[i / 8] |= 0x80 >>> (i % 8);
            }
        }
        if (ecLength > 0) {
            new ReedSolomonEncoder(GenericGF.QR_CODE_FIELD_256).encode(symbols, ecLength);
        }
        short[] block = new short[totalLength];
        for (int i = 0; i < totalLength; i++) {
            block[i] = (short) symbols[i];
        }
        Vector blocks = new Vector();
        blocks.addElement(block);
        return blocks;
    }

    public static boolean[] copyBits(boolean[] source, int start, int length) {
        boolean[] out = new boolean[length];
        System.arraycopy(source, start, out, 0, length);
        return out;
    }

    /** Draws dim x dim squares (row by row) into an image of imageSize pixels per square. */
    public static BufferedImage renderSymbol(short[] squares, int imageSize, short dim) {
        int side = dim * imageSize;
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < dim * dim; i++) {
            int value = i < squares.length ? squares[i] & 3 : 0;
            int x0 = (i % dim) * imageSize;
            int y0 = (i / dim) * imageSize;
            for (int y = 0; y < imageSize; y++) {
                for (int x = 0; x < imageSize; x++) {
                    image.setRGB(x0 + x, y0 + y, COLOURS[value]);
                }
            }
        }
        return image;
    }
}
