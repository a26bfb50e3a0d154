/*
 * Converts between big-endian boolean bit arrays, byte arrays and integers, where index 0 of a bit
 * array is its most significant bit. boolsToBytes and bytesToBools mirror each other, but packing
 * pads to whole bytes with leading false bits, so a round trip can lengthen the array. longToBools
 * builds fixed-width bit fields such as the CRC that Crc24Codec appends.
 */
package com.cyvevex.image.obfuscated;

public class BitArrayUtils {
    /**
     * Computed once at class load; true when assertions are off for this class, which lifts
     * boolsToInt's 31-bit length limit.
     */
    public static boolean assertionsDisabled = (!BitArrayUtils.class.desiredAssertionStatus());

    public static int boolsToInt(boolean[] bits) {
        long next;
        // With assertions on, arrays longer than 31 bits raise AssertionError before any work.
        if (!assertionsDisabled && bits.length > 31) {
            throw new AssertionError();
        } else if (assertionsDisabled || bits.length <= 63) {
            long bitValue = 1;
            long value = 0;
            // Walks from the last bit to the first, doubling bitValue at each step, so {true,
            // false, true} sums 1 + 4 = 5; the cast keeps only the low 32 bits of the sum.
            for (int index = bits.length - 1; index >= 0; index--) {
                if (bits[index]) {
                    next = value + bitValue;
                } else {
                    next = value;
                }
                bitValue <<= 1;
                value = next;
            }
            return (int) value;
        } else {
            throw new AssertionError();
        }
    }

    // Packs the bits right-aligned into bytes, most significant bit first.
    public static byte[] boolsToBytes(boolean[] bits) {
        int bitInByte = 0;
        // Ten bits need two bytes; {true, eight false, true} packs to {0x02, 0x01}, and the spare
        // high bits of the first byte stay zero.
        byte[] bytes = new byte[((bits.length + 7) / 8)];
        int byteIndex = bytes.length - 1;
        int bitIndex = bits.length - 1;
        while (bitIndex >= 0) {
            if (bits[bitIndex]) {
                bytes[byteIndex] = (byte) (((1 << bitInByte) | bytes[byteIndex]) & 255);
            }
            int nextBitInByte = bitInByte + 1;
            if (nextBitInByte == 8) {
                byteIndex--;
                nextBitInByte = 0;
            }
            bitIndex--;
            bitInByte = nextBitInByte;
        }
        return bytes;
    }

    public static boolean[] bytesToBools(byte[] bytes) {
        int next;
        boolean[] bits = new boolean[(bytes.length << 3)];
        int bitIndex = 0;
        for (int byteIndex = 0; byteIndex < bytes.length; byteIndex++) {
            byte value = bytes[byteIndex];
            for (int shift = 7; shift >= 0; shift--) {
                byte bit = (byte) ((value >> shift) & 1);
                if (bit == 1) {
                    next = bitIndex + 1;
                    bits[bitIndex] = true;
                } else {
                    next = bitIndex + 1;
                    bits[bitIndex] = false;
                }
                bitIndex = next;
            }
        }
        return bits;
    }

    public static boolean[] longToBools(long value, short minLength) {
        String binary = Long.toBinaryString(value);
        int charIndex = 0;
        // toBinaryString has no leading zeros, so shorter results are left-padded with false: 5
        // with minLength 8 gives five false, then true, false, true. A longer string is never cut.
        boolean[] bits = new boolean[Math.max(binary.length(), (int) minLength)];
        int bitIndex = bits.length - binary.length();
        while (bitIndex < bits.length) {
            bits[bitIndex] = '1' == binary.charAt(charIndex);
            bitIndex++;
            charIndex++;
        }
        return bits;
    }

    public static float getTwoToTheEighth() {
        float f = 2.0f;
        for (int i = 0; i < 7; i++) {
            f *= 2.0f;
        }
        return f;
    }
}
