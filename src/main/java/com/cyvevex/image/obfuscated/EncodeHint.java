package com.cyvevex.image.obfuscated;

/** Keys of the hint table passed to QrCodeEncoder. */
public enum EncodeHint {
    ERROR_CORRECTION
}
