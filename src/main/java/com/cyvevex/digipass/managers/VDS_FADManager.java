/*
 * Decodes an activation string stored under "xfad" in a caller-supplied Hashtable and writes every
 * derived value back into that same table. getActivationData picks the layout from the string's
 * length and slices out the SV, the serial digits and one or two activation codes. When "alea" or
 * "chs" is non-empty, it re-enciphers these with a key hashed from them and may extract an ERC
 * from "xerc". Finally it checks the SV against the chosen type and stores it as bytes under "sv".
 * The static helpers convert between hex and 20-digit decimal.
 */
package com.cyvevex.digipass.managers;

import com.cyvevex.digipass.managers.excxeption.VDS_FADException;
import com.cyvevex.digipass.util.VDS_Crypto;
import com.cyvevex.digipass.util.VDS_Utils;

import java.util.Hashtable;

import unnamed.CommonHelper;

/**
 * Décodage des données d'activation (XFAD).
 */
public class VDS_FADManager {

	/**
	 * Takes the low four bits per round from the right. The do-while gives "0" for zero, and the
	 * unsigned shift gives 16 digits for a negative value. Example: 255 gives 'F', then 15 gives
	 * 'F', so "FF".
	 */
	public static String toHex(long value) {
		byte shift = 4; // how much we have to rightshift in this round

		final char hex_value[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8',
				'9', 'A', 'B', 'C', 'D', 'E', 'F', 'G', 'H', 'I', 'J', 'K', 'L',
				'M', 'N', 'O', 'P', 'Q', 'R', 'S', 'T', 'U', 'V', 'W', 'X', 'Y',
				'Z' };

		char[] s = new char[64];
		int s_ptr = s.length;

		do {
			s[--s_ptr] = hex_value[(int) (value & ~(-1L << shift))];
			value >>>= shift;
		} while (value != 0);

		return new String(s, s_ptr, s.length - s_ptr);
	}

	/**
	 * A 20-character code is read as decimal and anything else as hex. The bytes are DES-ciphered
	 * with the host key, and the hex result is passed through hexToDec20.
	 */
	public static String encryptCode(byte byteArrayHost[], String code) {

		byte xcode[] = null;
		if (code != null && code.length() == 20)
			xcode = VDS_Utils.from_20DEC_2_To_8Bytes(code);
		else
			xcode = VDS_Utils.HexStringToBytes(code);

		byte bytePlainText[] = xcode;

		byte byteCipherText[] = VDS_Crypto.vdsDESCipher((byte) 9, byteArrayHost, bytePlainText, null);

		String stringCipherText = VDS_Utils.BytesToHexString(byteCipherText);
		stringCipherText = hexToDec20(stringCipherText);

		return stringCipherText;
	}

	// Converts the first 16 hex digits into two 10-digit decimal parts
	public static String hexToDec20(String xptchar) {
		String xpthex = xptchar;
		String xtretour;
		// A 20-character input is taken as already decimal and returned unchanged; any other input
		// needs at least 16 characters. Each 8-hex-digit half is at most 4294967295, so padding to
		// 10 digits keeps the halves aligned: "00000001000000FF" becomes "0000000001" +
		// "0000000255".
		if (xpthex == null || xpthex.length() == 20)
			xtretour = xpthex;
		else {
			String part1 = xpthex.substring(0, 8);
			String part2 = xpthex.substring(8, 16);
			part1 = String.valueOf(Long.parseLong(part1, 16));
			while (part1.length() < 10) {
				part1 = "0" + part1;
			}
			part2 = String.valueOf(Long.parseLong(part2, 16));
			while (part2.length() < 10) {
				part2 = "0" + part2;
			}
			xpthex = CommonHelper.concatStrings(part1, part2);
			xtretour = xpthex;
		}
		return xtretour;
	}

	public static String decToHex(String xpthex) {
		String xpthex2 = xpthex;
		String xretour = "";
		int offset = 0;
		// Takes 10-digit groups from the right, each becoming 8 zero-padded hex digits, so
		// "00000000010000000255" gives "00000001000000FF". A group above 4294967295 yields more
		// than 8 hex digits.
		for (int i = 0; i < xpthex2.length() / 10; i++) {
			String partdec = xpthex2.substring(xpthex2.length() - (i + 1) * 10, xpthex2.length() - (i + 1) * 10
					+ 10);

			long p = Long.parseLong(partdec);
			String parthex = toHex(p);
			while (parthex.length() < 8) {
				parthex = "0" + parthex;
			}
			xretour = CommonHelper.concatStrings(parthex, xretour);
		}
		// Leftover leading digits are converted without padding.
		offset = xpthex2.length() % 10;
		if (offset != 0) {
			String reste = xpthex2.substring(0, offset);
			long p = Long.parseLong(reste);
			String parthex = toHex(p);
			xretour = CommonHelper.concatStrings(parthex, xretour);
		}
		return xretour;
	}

	public void getActivationData(Hashtable activationData) throws VDS_FADException {
		String sv_string = null;
		int mask = 0;
		String alea = "";
		String chs = "";
		byte byteArrayHost[];

		// check the activation version FAD
		String xfad = (String) activationData.get("xfad");

		// Each accepted length matches the slices cut below: 112 SV characters, 14 serial
		// characters, then one or two codes of 20 or 16 characters (112 + 14 + 20 = 146). "xfad"
		// must be present, or this call throws.
		if (xfad.length() == 146) {
			alea = "CUSTOM BASIC DEC_2";
			mask = 146;
		} else if (xfad.length() == 166) {
			alea = "CUSTOM HIGH DEC_2";
			mask = 162;
		} else if (xfad.length() == 142) {
			alea = "CUSTOM BASIC HEX";
			mask = 144;
		} else if (xfad.length() == 158) {
			alea = "CUSTOM HIGH HEX";
			mask = 160;
		} else {
			throw new VDS_FADException(-20);
		}
		// 0x40: the serial number is part of the XFAD
		mask = mask + 64 & 0xFF;

		activationData.put("atype_string", alea);
		activationData.put("atype_int", new Integer(mask));
		alea = "";

		// A missing "alea" or "chs" defaults to an empty string, so the length check and the key
		// hash always have strings to work on.
		if (!activationData.containsKey("alea"))
			activationData.put("alea", alea);
		alea = (String) activationData.get("alea");

		// Check the activation data content
		xfad = ((String) activationData.get("xfad"));
		if (!VDS_Utils.isHexa(xfad))
			throw new VDS_FADException(-19);

		if (!activationData.containsKey("chs"))
			activationData.put("chs", chs);
		chs = (String) activationData.get("chs");
		if (alea.length() + chs.length() > 512)
			throw new VDS_FADException(-17);

		// compute the key from alea and chs
		String input_zmkHash = (String) activationData.get("alea") + (String) activationData.get("chs");

		byteArrayHost = VDS_Crypto.VDS_bHash(input_zmkHash, 4, 16);

		xfad = (String) activationData.get("xfad");
		mask = ((Integer) activationData.get("atype_int")).intValue();

		// cut the xfad data into diferent entries
		int pt = 0;
		String sns = null;
		activationData.put("sv_string", xfad.substring(0, 56 * 2));
		pt += 56 * 2;

		// Each of the 7 serial bytes is appended as unpadded decimal, so 0x05 adds "5" and 0x1A
		// adds "26".
		if ((mask & 0x40) == 0x40) {
			sns = xfad.substring(pt, pt + 7 * 2);
			String kc = "";
			for (int i = 0; i < 7; i++) {
				int val = VDS_Utils.HexFF_2_Int(sns.substring(i * 2, i * 2 + 2));
				kc = CommonHelper.newBuilder(kc).append(Integer.toString(val)).toString();
			}
			activationData.put("sns", kc);
			pt += 7 * 2;
		}

		// Acode 1
		int long_acode = (mask & 2) == 2 ? 10 : 8;

		activationData.put("acode1", hexToDec20(xfad.substring(pt, pt + long_acode * 2)));
		pt += long_acode * 2;

		// ACODE 2
		if ((mask & 0x20) == 0x20) {
			activationData.put("acode2", hexToDec20(xfad.substring(pt, pt + long_acode * 2)));
			pt += long_acode * 2;
		}

		// only if a chs or alea is available
		if (((chs != null) && (!("".compareTo(chs) == 0)))
				|| ((alea != null) && (!("".compareTo(alea) == 0)))) {

			sv_string = (String) activationData.get("sv_string");
			byte bytes[] = VDS_Utils.HexStringToBytes(sv_string);
			// Cipher the 16 bytes of the SV at offset 5
			byte[] EncryptBytes = new byte[16];
			byte iv[] = null;
			byte in[] = new byte[8];
			// SV bytes 5 to 20 are ciphered as two separate 8-byte blocks with no IV. The out
			// array is reused as the input buffer for the second block.
			System.arraycopy(bytes, 5, EncryptBytes, 0, 16);
			System.arraycopy(bytes, 5, in, 0, 8);
			byte out[] = VDS_Crypto.vdsDESCipher((byte) 9, byteArrayHost, in, iv);
			System.arraycopy(out, 0, EncryptBytes, 0, 8);
			System.arraycopy(bytes, 5 + 8, out, 0, 8);
			out = VDS_Crypto.vdsDESCipher((byte) 9, byteArrayHost, out, iv);
			System.arraycopy(out, 0, EncryptBytes, 8, 8);
			System.arraycopy(EncryptBytes, 0, bytes, 5, 16);
			sv_string = VDS_Utils.BytesToHexString(bytes);
			activationData.put("sv_string", sv_string);

			// Encrypt: ACODE1
			activationData.put("acode1", encryptCode(byteArrayHost, (String) activationData.get("acode1")));

			// Encrypt: ACODE2
			if (activationData.containsKey("acode2")) {
				activationData.put("acode2", encryptCode(byteArrayHost, (String) activationData.get("acode2")));
			}

			if (activationData.containsKey("xerc")) {
				String dec_erc = (String) activationData.get("xerc");

				// a decimal ERC is first converted to hex
				if ((((Integer) activationData.get("atype_int")).intValue() & 2) == 2) {
					dec_erc = decToHex(dec_erc);
				}

				if ((dec_erc.length() == 0) || (!(VDS_Utils.isHexa(dec_erc)))) {
					throw new VDS_FADException(-9);
				}

				String all_random = null;
				// The 64 characters before the final one are deciphered, so dec_erc needs at least
				// 65 characters.
				byte bArrErcDecode[] = VDS_Crypto.vdsDESCipher((byte) 9, byteArrayHost,
						VDS_Utils.HexStringToBytes(dec_erc.substring(dec_erc.length() - 65, dec_erc.length() - 1)), null);
				all_random = VDS_Utils.BytesToHexString(bArrErcDecode);

				int last = dec_erc.length() - 65;
				String tmp1 = dec_erc.substring(0, last);
				String tmp3 = "";
				String randomtostring = "";
				int i = 0;
				tmp3 = CommonHelper.concatStrings(tmp3, tmp1);
				// Each hex digit of the prefix gives how many characters to take next from the
				// deciphered string, so prefix "34" takes 3 and then 4. The result is the prefix,
				// the taken characters, then the final character.
				for (int u = 0; u < tmp1.length(); u++) {
					int pp = Integer.parseInt("" + tmp1.charAt(u), 16);
					randomtostring = CommonHelper.concatStrings(randomtostring, all_random.substring(i, i + pp));
					i = i + pp;
				}
				tmp3 = CommonHelper.concatStrings(tmp3, randomtostring);
				tmp3 = CommonHelper.newBuilder(tmp3).append(dec_erc.charAt(dec_erc.length() - 1))
						.toString();
				activationData.put("erc_hex", tmp3); // erc extraite en Hex
			}
		}

		// verif de concordance fad xfad
		sv_string = (String) activationData.get("sv_string");
		mask = ((Integer) activationData.get("atype_int")).intValue();
		int Atype = VDS_Utils.HexFF_2_Int(sv_string.substring(22 * 2, (22 * 2) + 2)) & 0xFF;

		// Byte 22 of the SV must equal the computed type. Single bits are compared first, so a
		// mismatch reports the most specific code; -90 covers differences in the other bits.
		if ((Atype & 0x40) != (mask & 0x40))
			throw new VDS_FADException(-91);
		if ((Atype & ~0x7f) != (mask & ~0x7f))
			throw new VDS_FADException(-92);
		if ((Atype & 0x10) != (mask & 0x10))
			throw new VDS_FADException(-93);
		if ((Atype & 0x20) != (mask & 0x20))
			throw new VDS_FADException(-94);
		if (Atype != mask)
			throw new VDS_FADException(-90);

		int isSVCorrect = VDS_Utils.isSVCorrect(sv_string);

		if (isSVCorrect < 0)
			throw new VDS_FADException(isSVCorrect);
		byte[] sv_bytes = VDS_Utils.HexStringToBytes(sv_string);
		activationData.put("sv", sv_bytes);

		return;
	}

	public void getERCHexFromERCDec2(Hashtable activationData)
			throws VDS_FADException {
		String erc_dec2 = (String) activationData.get("erc_dec2");
		// A missing or empty "erc_dec2" leaves the table untouched, and non-decimal input fails
		// with -9.
		if (erc_dec2 == null || erc_dec2.length() == 0)
			return;
		if (!VDS_Utils.isDec(erc_dec2))
			throw new VDS_FADException(-9);
		activationData.put("erc_hex", decToHex(erc_dec2));
	}
}
