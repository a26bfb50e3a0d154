/*
 * Lazily builds and caches twelve static lookup structures, each in a public field. On its first
 * call while the field is null, each getter decodes hex text from data holder classes into bytes
 * and passes them to a SerializationR decoder. For the two matrices the decoder returns a new
 * MzdMatrix, and for the ten table fields it fills an empty structure allocated by WbAesUtils.
 * Later calls return the cached value. The getters share no buffers, so they can be called in any
 * order.
 */
package com.cyvevex.digipass.sdk.obfuscated;

import com.cyvevex.digipass.sdk.utils.utilities.UtilitiesSDK;
import com.cyvevex.digipass.sdk.utils.utilities.wbc.SerializationR;
import com.cyvevex.digipass.sdk.utils.utilities.wbc.WbAesUtils;
import com.cyvevex.digipass.sdk.utils.utilities.wbc.matrix.MzdMatrix;

public final class WhiteBoxTables {

	/**
	 * Null until getMatrixA first runs; setting it back to null makes the next call decode again.
	 */
	public static MzdMatrix matrixA;

	public static MzdMatrix matrixB;

	/**
	 * The table fields receive the freshly allocated structure inside the getter's call
	 * expression, before SerializationR fills it.
	 */
	public static byte[][][][] inputSbox;

	public static byte[][][][] typeIA;

	public static byte[][][][][] typeIV_IA;

	public static byte[][][][][] typeII;

	public static byte[][][][][][] typeIV_II;

	public static byte[][][][][] typeIII;

	public static byte[][][][][][] typeIV_III;

	public static byte[][][][] typeIB;

	public static byte[][][][][] typeIV_IB;

	public static byte[][][][] outputSboxInv;

	/**
	 * Decodes seven hex chunks back to back into a 131120-byte buffer; each returned count
	 * advances offset so the next chunk starts where the previous one ended, and the last count is
	 * not needed.
	 */
	public static MzdMatrix getMatrixA() {
		if (matrixA == null) {
			byte[] data = new byte[131120];
			int offset = 0;
			offset += UtilitiesSDK.hexaToBytes(matrixAData1.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(matrixAData2.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(matrixAData3.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(matrixAData4.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(matrixAData5.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(matrixAData6.data, data, offset);
			UtilitiesSDK.hexaToBytes(matrixAData7.data, data, offset);
			// The assembled bytes become the cached MzdMatrix, so the buffer is decoded only once
			// per class load.
			matrixA = SerializationR.message_to_gf2matrix(data);
		}
		return matrixA;
	}

	/**
	 * Same assembly as getMatrixA, with the matrixB chunks and an equal 131120-byte buffer.
	 */
	public static MzdMatrix getMatrixB() {
		if (matrixB == null) {
			byte[] data = new byte[131120];
			int offset = 0;
			offset += UtilitiesSDK.hexaToBytes(matrixBData1.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(matrixBData2.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(matrixBData3.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(matrixBData4.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(matrixBData5.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(matrixBData6.data, data, offset);
			UtilitiesSDK.hexaToBytes(matrixBData7.data, data, offset);
			matrixB = SerializationR.message_to_gf2matrix(data);
		}
		return matrixB;
	}

	public static byte[][][][] getInputSboxTables() {
		if (inputSbox == null) {
			// A single chunk needs no preallocated buffer or offset, because hexaToBytes returns
			// its own array.
			SerializationR.message_to_typeIA_input_sbox(UtilitiesSDK
					.hexaToBytes(inputSboxData.data),
					inputSbox = WbAesUtils.init_typeIA_input_sbox());
		}
		return inputSbox;
	}

	/**
	 * Four chunks fill a 1 << 16 = 65536-byte buffer, which message_to_typeIAs then reads into the
	 * structure from init_typeIAs.
	 */
	public static byte[][][][] getTypeITables() {
		if (typeIA == null) {
			byte[] data = new byte[1 << 16];
			int offset = 0;
			offset += UtilitiesSDK.hexaToBytes(typeIAData1.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIAData2.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIAData3.data, data, offset);
			UtilitiesSDK.hexaToBytes(typeIAData4.data, data, offset);
			SerializationR.message_to_typeIAs(data,
					typeIA = WbAesUtils.init_typeIAs());
		}
		return typeIA;
	}

	public static byte[][][][][] getTypeIVIATables() {
		if (typeIV_IA == null) {
			// 1920 << 5 = 61440 bytes come from four chunks.
			byte[] data = new byte[1920 << 5];
			int offset = 0;
			offset += UtilitiesSDK.hexaToBytes(typeIVIAData1.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIAData2.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIAData3.data, data, offset);
			UtilitiesSDK.hexaToBytes(typeIVIAData4.data, data, offset);
			SerializationR.message_to_typeIV_IAs(data,
					typeIV_IA = WbAesUtils.init_typeIV_IAs());
		}
		return typeIV_IA;
	}

	public static byte[][][][][] getTypeIITables() {
		if (typeII == null) {
			// 36 << 12 = 147456 bytes come from eight chunks.
			byte[] data = new byte[36 << 12];
			int offset = 0;
			offset += UtilitiesSDK.hexaToBytes(typeIIData1.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIData2.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIData3.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIData4.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIData5.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIData6.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIData7.data, data, offset);
			UtilitiesSDK.hexaToBytes(typeIIData8.data, data, offset);
			SerializationR.message_to_typeIIs(data,
					typeII = WbAesUtils.init_typeIIs());
		}
		return typeII;
	}

	public static byte[][][][][][] getTypeIVIITables() {
		if (typeIV_II == null) {
			// 27 << 12 = 110592 bytes come from six chunks.
			byte[] data = new byte[27 << 12];
			int offset = 0;
			offset += UtilitiesSDK.hexaToBytes(typeIVIIData1.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIIData2.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIIData3.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIIData4.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIIData5.data, data, offset);
			UtilitiesSDK.hexaToBytes(typeIVIIData6.data, data, offset);
			SerializationR.message_to_typeIV_IIs(data,
					typeIV_II = WbAesUtils.init_typeIV_IIs());
		}
		return typeIV_II;
	}

	public static byte[][][][][] getTypeIIITables() {
		if (typeIII == null) {
			// Same 147456-byte, eight-chunk layout as getTypeIITables, with its own chunks and
			// decoder.
			byte[] data = new byte[36 << 12];
			int offset = 0;
			offset += UtilitiesSDK.hexaToBytes(typeIIIData1.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIIData2.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIIData3.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIIData4.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIIData5.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIIData6.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIIIData7.data, data, offset);
			UtilitiesSDK.hexaToBytes(typeIIIData8.data, data, offset);
			SerializationR.message_to_typeIIIs(data,
					typeIII = WbAesUtils.init_typeIIIs());
		}
		return typeIII;
	}

	public static byte[][][][][][] getTypeIVIIITables() {
		if (typeIV_III == null) {
			// Same 110592-byte, six-chunk layout as getTypeIVIITables, with its own chunks and
			// decoder.
			byte[] data = new byte[27 << 12];
			int offset = 0;
			offset += UtilitiesSDK.hexaToBytes(typeIVIIIData1.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIIIData2.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIIIData3.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIIIData4.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIIIData5.data, data, offset);
			UtilitiesSDK.hexaToBytes(typeIVIIIData6.data, data, offset);
			SerializationR.message_to_typeIV_IIIs(data,
					typeIV_III = WbAesUtils.init_typeIV_IIIs());
		}
		return typeIV_III;
	}

	public static byte[][][][] getTypeIBTables() {
		if (typeIB == null) {
			// 65536 bytes from four chunks, laid out like getTypeITables.
			byte[] data = new byte[1 << 16];
			int offset = 0;
			offset += UtilitiesSDK.hexaToBytes(typeIBData1.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIBData2.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIBData3.data, data, offset);
			UtilitiesSDK.hexaToBytes(typeIBData4.data, data, offset);
			SerializationR.message_to_typeIBs(data,
					typeIB = WbAesUtils.init_typeIBs());
		}
		return typeIB;
	}

	public static byte[][][][][] getTypeIVIBTables() {
		if (typeIV_IB == null) {
			// 61440 bytes from four chunks, laid out like getTypeIVIATables.
			byte[] data = new byte[1920 << 5];
			int offset = 0;
			offset += UtilitiesSDK.hexaToBytes(typeIVIBData1.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIBData2.data, data, offset);
			offset += UtilitiesSDK.hexaToBytes(typeIVIBData3.data, data, offset);
			UtilitiesSDK.hexaToBytes(typeIVIBData4.data, data, offset);
			SerializationR.message_to_typeIV_IBs(data,
					typeIV_IB = WbAesUtils.init_typeIV_IBs());
		}
		return typeIV_IB;
	}

	public static byte[][][][] getOutputSboxInvTables() {
		if (outputSboxInv == null) {
			// Single chunk like getInputSboxTables; the structure from init_typeIB_output_sbox_inv
			// is stored in outputSboxInv before it is filled.
			SerializationR.message_to_typeIB_output_sbox_inv(UtilitiesSDK
					.hexaToBytes(outputSboxInvData.data),
					outputSboxInv = WbAesUtils.init_typeIB_output_sbox_inv());
		}
		return outputSboxInv;
	}
}
