/*
 * Checks the image generator from outside. A black-and-white QR code is decoded back with a
 * separate reader, and the two colour-code makers are checked only by the width of what they
 * return. Bad size or level arguments must throw ImageGeneratorSDKException.
 */
package com.cyvevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.cyvevex.image.exception.ImageGeneratorSDKException;
import com.cyvevex.image.generator.BWQRCodeResponse;
import com.cyvevex.image.generator.ImageGeneratorSDK;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.awt.image.BufferedImage;

import org.junit.Test;

/** A QR code generated from given data by the image SDK reads back as that data; colour codes are drawn from hex data. */
public class ImageCodeTest {

    @Test
    public void qrCodeCarriesTheGivenData() throws Exception {
        BWQRCodeResponse response = ImageGeneratorSDK.generateBWQRCode(200, "ACT:0123456789ABCDEF", 2);
        BufferedImage image = response.getImage();
        assertEquals(200, image.getWidth());
        boolean[][] m = response.getBooleanMatrix();
        // The boolean matrix has as many rows as the image has pixels across.
        assertEquals(200, m.length);

        // getRGB with a scan width equal to the image width returns the pixels row by row, the
        // layout RGBLuminanceSource expects; HybridBinarizer then turns them back into black and
        // white for the reader.
        int[] pixels = image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
        LuminanceSource source = new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels);
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
        assertEquals("ACT:0123456789ABCDEF", decoded);
    }

    @Test
    public void crontoSignIsMadeFromHexData() throws Exception {
        assertEquals(100, ImageGeneratorSDK.generateCrontoSign(4, "0123456789ABCDEF").getWidth());
    }

    @Test
    public void hundredBytesMakeAColourCode() throws Exception {
        // 100 copies of "3A" make 200 hex characters, which is 100 bytes of data.
        String data = String.join("", java.util.Collections.nCopies(100, "3A"));
        assertEquals(140, ImageGeneratorSDK.generateDynamicCrontoImage(4, data, true).getWidth());
    }

    @Test
    public void badSizeAndLevelAreRefused() {
        try {
            // A size of 10 and a level of 9 must each throw; fail() runs only when no exception
            // came.
            ImageGeneratorSDK.generateBWQRCode(10, "DATA", 1);
            fail();
        } catch (ImageGeneratorSDKException expected) {
        }
        try {
            ImageGeneratorSDK.generateBWQRCode(200, "DATA", 9);
            fail();
        } catch (ImageGeneratorSDKException expected) {
        }
    }
}
