package com.cyvevex.image.obfuscated;

/** Barcode formats the image SDK encodes. */
public enum CodeFormat {
    QR_CODE
}
