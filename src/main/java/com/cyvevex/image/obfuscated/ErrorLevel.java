package com.cyvevex.image.obfuscated;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/** QR error correction levels, L (7%) to H (30%). */
public enum ErrorLevel {
    L(ErrorCorrectionLevel.L),
    M(ErrorCorrectionLevel.M),
    Q(ErrorCorrectionLevel.Q),
    H(ErrorCorrectionLevel.H);

    public final ErrorCorrectionLevel level;

    ErrorLevel(ErrorCorrectionLevel level) {
        this.level = level;
    }
}
