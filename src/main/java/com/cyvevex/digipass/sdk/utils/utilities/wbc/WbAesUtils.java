package com.cyvevex.digipass.sdk.utils.utilities.wbc;

/**
 * Allocation of the white-box AES-128 lookup tables (WhiteBoxTables fills them). The shapes follow
 * the table kinds and the buffer sizes WhiteBoxTables reads them from:
 * <ul>
 * <li>type IA (first layer) and type IB (last round): 16 state bytes x 256 inputs x a 128-bit
 * output as 4 words of 4 bytes = 65536 bytes (1 << 16);</li>
 * <li>type II and type III (rounds 1..9): 9 rounds x 4 columns x 4 bytes x 256 inputs x a 32-bit
 * output = 147456 bytes (36 << 12);</li>
 * <li>type IV (XOR of two 4-bit values, 16 x 16 entries of one nibble, two entries a byte in the
 * serialised form): after IA/IB, 15 XORs of 128-bit values, 4 words x 8 nibbles = 61440 bytes
 * (1920 << 5); after II/III, per round and column 3 XORs of 32-bit values (8 nibbles) = 110592
 * bytes (27 << 12);</li>
 * <li>input sbox and inverse output sbox (the external encodings): per state byte (4 x 4) two
 * 4-bit bijections of 16 entries.</li>
 * </ul>
 */
public final class WbAesUtils {

    private WbAesUtils() {
    }

    public static byte[][][][] init_typeIA_input_sbox() {
        return new byte[4][4][2][16];
    }

    public static byte[][][][] init_typeIAs() {
        return new byte[16][256][4][4];
    }

    public static byte[][][][][] init_typeIV_IAs() {
        return new byte[15][4][8][16][16];
    }

    public static byte[][][][][] init_typeIIs() {
        return new byte[9][4][4][256][4];
    }

    public static byte[][][][][][] init_typeIV_IIs() {
        return new byte[9][4][3][8][16][16];
    }

    public static byte[][][][][] init_typeIIIs() {
        return new byte[9][4][4][256][4];
    }

    public static byte[][][][][][] init_typeIV_IIIs() {
        return new byte[9][4][3][8][16][16];
    }

    public static byte[][][][] init_typeIBs() {
        return new byte[16][256][4][4];
    }

    public static byte[][][][][] init_typeIV_IBs() {
        return new byte[15][4][8][16][16];
    }

    public static byte[][][][] init_typeIB_output_sbox_inv() {
        return new byte[4][4][2][16];
    }
}
