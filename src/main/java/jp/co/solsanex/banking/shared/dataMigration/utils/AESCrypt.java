/*
 * Encrypts a string with AES in CBC mode and PKCS5 padding and returns uppercase hex, and decrypt
 * reverses that. Both directions build the cipher the same way from the caller's key bytes and the
 * same fixed IV, so text only decrypts with the key it was encrypted with. Any failure is caught
 * and returned as null, whether it is a bad key length, bad hex or bad padding.
 */
package jp.co.solsanex.banking.shared.dataMigration.utils;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES暗号、復号のプログラムです。<br>
 * 暗号方式はCBCです。<br>
 * <br>
 * 使い方:<br>
 * <ul>
 * <li>・暗号化
 * <pre>EncryptedString = AESCrypt.encrypt(InputString, KeyBytes);</pre>
 * <li>・復号化
 * <pre>DecryptedString = AESCrypt.decrypt(InputString, KeyBytes);</pre>
 * </ul>
 *
 */
public class AESCrypt {

    /**
     * バイト配列を16進数の文字列に変換する。<br>
     * 変換規則は英字は大文字<br>
     * <br>
     * bytesToHex(new byte[] {0, 1, -1})<br>
     * --> 0001FF
     *
     * @param b
     *            変換対象バイト配列
     * @return 変換した文字列
     */
    public static String bytesToHex(byte[] b) {
        String a = "";
        for (int i = 0; i < b.length; i++) {
            // Masking with 0xFF turns a negative byte into 0-255, so -16 gives 240 and "f0". A
            // one-digit result such as 10 ("a") gets a leading zero, which keeps two characters
            // per byte.
            String keta = Integer.toHexString(b[i] & 0xFF);
            if (keta.length() == 1) {
                a = a + "0";
            }
            a = a + keta;
        }
        return a.toUpperCase();
    }

    /**
     * 文字列を暗号化する。<br>
     *
     * @param innerStrData
     *            暗号化対象文字列
     * @param key
     *            キー
     * @return 暗号化した文字列
     */
    public static String encrypt(String innerStrData, byte[] key) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // This IV must stay equal to the one in decrypt, or the first block of earlier
            // ciphertext no longer decrypts correctly.
            IvParameterSpec iv = new IvParameterSpec("0102030405060708".getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            // PKCS5 pads to whole 16-byte blocks, so a 5-byte UTF-8 text gives 16 bytes (32 hex
            // chars) and a 16-byte text gives 32 bytes.
            byte[] encdata = cipher.doFinal(innerStrData.getBytes("UTF-8"));
            return bytesToHex(encdata);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 文字列を復号する。<br>
     *
     * @param strHex
     *            復号対象文字列
     * @param key
     *            キー
     * @return 復号化した文字列
     */
    public static String decrypt(String strHex, byte[] key) {
        try {
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");

            // 初期化ベクター
            IvParameterSpec iv = new IvParameterSpec("0102030405060708".getBytes());
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);

            // 16進数の文字列をバイト配列に変換する
            byte[] encdata = null;
            if (strHex.length() >= 1) {
                // Two hex digits make one byte and an odd trailing digit is dropped; "3F" becomes
                // 16*3+15 = 63. A non-hex digit makes parseInt throw, which ends in null.
                encdata = new byte[strHex.length() / 2];
                for (int i = 0; i < strHex.length() / 2; i++) {
                    encdata[i] = (byte) (16 * Integer.parseInt(strHex.substring(i * 2, i * 2 + 1),
                            16) + Integer.parseInt(strHex.substring(i * 2 + 1, i * 2 + 2), 16));
                }
            }

            byte[] decryptdata = cipher.doFinal(encdata);
            String returnString = new String(decryptdata, Charset.forName("UTF-8"));
            return returnString;
        } catch (Exception e) {
            return null;
        }

    }

}
