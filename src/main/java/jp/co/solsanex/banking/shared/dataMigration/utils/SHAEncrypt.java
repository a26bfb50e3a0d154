/*
 * Computes SHA-256 digests of strings, either as 32 raw bytes for use as a key or as a
 * 64-character lowercase hex string. Input text becomes bytes in the platform default charset, and
 * a missing SHA-256 provider yields null.
 */
package jp.co.solsanex.banking.shared.dataMigration.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA256で暗号化のプログラムです。<br>
 * 暗号方式はSHA-256<br>
 * <br>
 * 使い方:<br>
 * <ul>
 * <li>・暗号化
 * <pre>EncryptedString = SHAEncrypt.Encrypt(InputString);</pre>
 * </ul>
 *
 */
public class SHAEncrypt {
    /**
     * SHA256形式パスワードを計算する。<br>
     *
     * @param baseString
     *            Webパスワード
     * @return SHA256暗号化のパスワード
     */
    public static String Encrypt(String baseString) {
        byte[] data = baseString.getBytes();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(data);
            return bytesToHex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }


    public static byte[] EncryptToBytes(String baseString) {
        byte[] data = baseString.getBytes();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(data);
            return messageDigest.digest();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }


    /**
     * Unlike AESCrypt.bytesToHex this keeps lowercase letters, so the two outputs are not
     * interchangeable when comparing stored values. Each byte is masked to 0-255 and padded to two
     * digits.
     */
    public static String bytesToHex(byte[] hash) {
        String hexString = "";
        for (int i = 0; i < hash.length; i++) {
            String hex = Integer.toHexString(hash[i] & 0xFF);
            if (hex.length() == 1) {
                hexString += "0";
            }
            hexString += hex;
        }
        return hexString;
    }
}
