package com.cyvevex.digipass.sdk.utils.utilities.wbc;

import com.cyvevex.digipass.sdk.utils.utilities.wbc.matrix.MzdMatrix;

/**
 * Reading the white-box tables from their serialised form (a "message" of bytes).
 * <ul>
 * <li>A GF(2) matrix: rows and columns as 4-byte big-endian numbers, then each row in
 * (columns + 7) / 8 bytes, the first column in the top bit.</li>
 * <li>A table: its entries in index order (last index fastest), one byte each; the type IV tables,
 * whose entries are 4-bit, two a byte, the first in the high nibble.</li>
 * </ul>
 * Reading stops at the end of the message: entries it does not reach keep their value (zero).
 */
public final class SerializationR {

    private SerializationR() {
    }

    public static MzdMatrix message_to_gf2matrix(byte[] message) {
        int nrows = readInt(message, 0);
        int ncols = readInt(message, 4);
        MzdMatrix matrix = new MzdMatrix(nrows, ncols);
        int rowBytes = (ncols + 7) / 8;
        for (int r = 0; r < nrows; r++) {
            for (int c = 0; c < ncols; c++) {
                int index = 8 + r * rowBytes + c / 8;
                if (index >= message.length) {
                    return matrix;
                }
                matrix.writeBit(r, c, message[index] >> (7 - c % 8));
            }
        }
        return matrix;
    }

    public static void message_to_typeIA_input_sbox(byte[] message, byte[][][][] sbox) {
        fill(sbox, message, 0, false);
    }

    public static void message_to_typeIAs(byte[] message, byte[][][][] tables) {
        fill(tables, message, 0, false);
    }

    public static void message_to_typeIV_IAs(byte[] message, byte[][][][][] tables) {
        fill(tables, message, 0, true);
    }

    public static void message_to_typeIIs(byte[] message, byte[][][][][] tables) {
        fill(tables, message, 0, false);
    }

    public static void message_to_typeIV_IIs(byte[] message, byte[][][][][][] tables) {
        fill(tables, message, 0, true);
    }

    public static void message_to_typeIIIs(byte[] message, byte[][][][][] tables) {
        fill(tables, message, 0, false);
    }

    public static void message_to_typeIV_IIIs(byte[] message, byte[][][][][][] tables) {
        fill(tables, message, 0, true);
    }

    public static void message_to_typeIBs(byte[] message, byte[][][][] tables) {
        fill(tables, message, 0, false);
    }

    public static void message_to_typeIV_IBs(byte[] message, byte[][][][][] tables) {
        fill(tables, message, 0, true);
    }

    public static void message_to_typeIB_output_sbox_inv(byte[] message, byte[][][][] sbox) {
        fill(sbox, message, 0, false);
    }

    private static int readInt(byte[] message, int offset) {
        int value = 0;
        for (int i = 0; i < 4 && offset + i < message.length; i++) {
            value |= (message[offset + i] & 0xFF) << (8 * (3 - i));
        }
        return value;
    }

    /** Fills the table's entries from entry number `entry` on; gives the next entry number. */
    private static int fill(Object table, byte[] message, int entry, boolean nibbles) {
        if (table instanceof byte[]) {
            byte[] leaf = (byte[]) table;
            for (int i = 0; i < leaf.length; i++, entry++) {
                int index = nibbles ? entry / 2 : entry;
                if (message == null || index >= message.length) {
                    return entry;
                }
                int b = message[index];
                leaf[i] = (byte) (!nibbles ? b : (entry % 2 == 0 ? (b >> 4) & 0x0F : b & 0x0F));
            }
            return entry;
        }
        for (Object sub : (Object[]) table) {
            entry = fill(sub, message, entry, nibbles);
        }
        return entry;
    }
}
