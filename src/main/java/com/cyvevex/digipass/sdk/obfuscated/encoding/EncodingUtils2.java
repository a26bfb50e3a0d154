package com.cyvevex.digipass.sdk.obfuscated.encoding;

/** Digit and number conversions of the activation codes. */
public final class EncodingUtils2 {

    /** '0'..'9' give 0..9, 'A'..'F' (either case) 10..15, anything else -1. */
    public static byte digitValue(byte c) {
        return (byte) Character.digit((char) (c & 0xFF), 16);
    }

    /**
     * Decimal to hex in groups of 10 digits from the right, each giving 8 hex characters; a
     * shorter leading group gives its hex value unpadded. Upper case.
     */
    public static String decimalToHexa(String decimal) {
        StringBuilder out = new StringBuilder();
        int end = decimal.length();
        while (end > 0) {
            int start = Math.max(0, end - 10);
            String hex = Long.toHexString(Long.parseLong(decimal.substring(start, end))).toUpperCase();
            if (end - start == 10) {
                while (hex.length() < 8) {
                    hex = "0" + hex;
                }
            }
            out.insert(0, hex);
            end = start;
        }
        return out.toString();
    }

    /** Big-endian value of the bytes (at most the last 8 count). */
    public static long bytesToLong(byte[] bytes) {
        long value = 0;
        for (byte b : bytes) {
            value = (value << 8) | (b & 0xFF);
        }
        return value;
    }

    public static byte[] extractBytes(byte[] source, int offset, int length) {
        byte[] out = new byte[length];
        System.arraycopy(source, offset, out, 0, length);
        return out;
    }

    /** 8 bytes, big-endian. */
    public static byte[] longToBytes(long value) {
        byte[] out = new byte[8];
        for (int i = 0; i < 8; i++) {
            out[i] = (byte) (value >>> (56 - 8 * i));
        }
        return out;
    }
}
