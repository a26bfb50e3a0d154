package com.cyvevex.digipass.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * DES ciphers and hashing of the VDS.
 */
public class VDS_Crypto {

	/**
	 * DES over whole 8-byte blocks, no padding. mode: bit 0x08 = triple DES (16-byte key K1K2 used as
	 * K1K2K1, or a 24-byte key), else single DES (first 8 key bytes); bit 0x01 = encrypt, else decrypt.
	 * ECB when iv is null, else CBC. Returns null when the key or data do not fit.
	 */
	public static byte[] vdsDESCipher(byte mode, byte[] key, byte[] data, byte[] iv) {
		try {
			boolean triple = (mode & 0x08) != 0;
			byte[] k;
			if (triple) {
				k = new byte[24];
				System.arraycopy(key, 0, k, 0, 16);
				System.arraycopy(key, key.length >= 24 ? 16 : 0, k, 16, 8);
			} else {
				k = new byte[8];
				System.arraycopy(key, 0, k, 0, 8);
			}
			String algorithm = triple ? "DESede" : "DES";
			Cipher cipher = Cipher.getInstance(algorithm + (iv == null ? "/ECB/NoPadding" : "/CBC/NoPadding"));
			int op = (mode & 0x01) != 0 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
			if (iv == null) {
				cipher.init(op, new SecretKeySpec(k, algorithm));
			} else {
				cipher.init(op, new SecretKeySpec(k, algorithm), new IvParameterSpec(iv, 0, 8));
			}
			return cipher.doFinal(data);
		} catch (Exception e) {
			return null;
		}
	}

	/** SHA-256 of the text (UTF-8), hashed again rounds - 1 times, cut to length bytes. */
	public static byte[] VDS_bHash(String text, int rounds, int length) {
		try {
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			byte[] hash = digest.digest(text.getBytes(StandardCharsets.UTF_8));
			for (int i = 1; i < rounds; i++) {
				hash = digest.digest(hash);
			}
			byte[] out = new byte[length];
			System.arraycopy(hash, 0, out, 0, Math.min(length, hash.length));
			return out;
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}
}
