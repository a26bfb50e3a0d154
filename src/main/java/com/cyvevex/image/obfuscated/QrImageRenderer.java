package com.cyvevex.image.obfuscated;

import java.awt.image.BufferedImage;

/** Draws an encoded matrix as a black-on-white image, one pixel per module. */
public class QrImageRenderer {

    public static BufferedImage render(EncodedMatrix matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
            }
        }
        return image;
    }
}
