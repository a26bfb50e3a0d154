package com.cyvevex.image.obfuscated;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;

/** Encodes text as a QR code scaled to width x height modules (ZXing's encoder). */
public class QrCodeEncoder {

    public EncodedMatrix encode(String contents, CodeFormat format, int width, int height, Hashtable hints) throws WriterException {
        if (format != CodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Only QR_CODE is supported");
        }
        Map<EncodeHintType, Object> zxingHints = new EnumMap<>(EncodeHintType.class);
        if (hints != null && hints.get(EncodeHint.ERROR_CORRECTION) instanceof ErrorLevel) {
            zxingHints.put(EncodeHintType.ERROR_CORRECTION, ((ErrorLevel) hints.get(EncodeHint.ERROR_CORRECTION)).level);
        }
        return new EncodedMatrix(new QRCodeWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, zxingHints));
    }
}
