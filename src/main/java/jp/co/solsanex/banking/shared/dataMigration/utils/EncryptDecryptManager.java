/*
 * Encrypts and decrypts app values with AESCrypt, using a key tied to this installation, and
 * hashes the web password with SHA-256. deriveKey joins the first 16 characters of the Uuid
 * install ID with a filtered form of a fixed character string and hashes the result into 32 bytes
 * with SHAEncrypt. The app-UUID and web-password-UUID methods derive this key on every call, so
 * their data decrypts only while the same INSTALLATION file is present. The DB-key methods take
 * their key from the caller instead.
 */
package jp.co.solsanex.banking.shared.dataMigration.utils;

import android.content.Context;

/**
 * 暗号プログラムです。<br>
 *
 */
public class EncryptDecryptManager {

    /**
     * アプリUUIDから暗号キーを生成する
     */
    public static byte[] deriveKey(Context context) {
        // app uuid
        String appId = Uuid.id(context).substring(0,16);

        String p = "4337918492";
        String chars = "xSnbgU6yPgB9wap6UbE4H37biXCGnFGLDKLBRB5ZVXkcP7m2Nj";

        // Key processing parameters
        int[] px = new int[10];
        for(int i = 0; i < 10; i++){
            // Each digit of p, read one at a time, is an index into chars, and the lowercased
            // characters at those indices form the excluded set xs.
            px[i] = Integer.valueOf(p.substring(i, i+1));
        }
        char[] xs = new char[10];
        for(int i = 0; i < 10; i++){
            xs[i] = Character.toLowerCase(chars.charAt(px[i]));
        }
        char[] diff = chars.toCharArray();

        char c;
        boolean isNotContain = false;
        StringBuffer sbLogText = new StringBuffer();
        // Every character of chars is lowercased and kept only when it matches none of xs. The
        // inner loop sets isNotContain to true on each miss, and to false with a break on a hit,
        // so after the loop it holds the answer for the current character. The kept characters are
        // lowercase and may repeat.
        for (char logText : diff) {
            // 文字を小文字に変換する
            c = Character.toLowerCase(logText);
            for (int i = 0; i < 10; i++) {
                if (c == xs[i]) {
                    // 除外する文字を含む
                    isNotContain = false;
                    break;
                }
                isNotContain = true;
            }

            if (isNotContain) {
                sbLogText.append(c);
            }

        }
        // The key text is the ID prefix, an underscore, then the filtered string; its SHA-256
        // digest is 32 bytes, which AESCrypt uses as an AES-256 key.
        String true_key = appId + '_' + sbLogText.toString();
        return SHAEncrypt.EncryptToBytes(true_key);
    }


    /**
     * アプリUUID（Base64エンコードされたもの）を復号する。<br>
     *
     * @param encryptText
     *            暗号化されたアプリUUID（Base64エンコードされたもの）
     * @return 復号したアプリUUID（Base64エンコードされたもの）
     */
    public static String decryptAppDataUuidBase64(String encryptText, Context context) {
        // 暗号と復号時に共用するキー
        byte[] key = deriveKey(context);

        // 暗号・復号の実行
        String decryptedString = AESCrypt.decrypt(encryptText, key);

        // 復号文字列を返す
        return decryptedString;
    }

    /**
     * Web Uuidを復号する。<br>
     *
     * @param encryptText
     *            暗号化されたWeb Uuid
     * @return 復号したWeb Uuid
     */
    public static String decryptWebPasswordUuid(String encryptText, Context context) {
        // 暗号と復号時に共用するキー
        byte[] key = deriveKey(context);

        // 暗号・復号の実行
        String decryptedString = AESCrypt.decrypt(encryptText, key);

        // 復号文字列を返す
        return decryptedString;
    }

    /**
     * DB keyを復号する。<br>
     *
     * @param encryptText
     *            暗号化されたDBKey
     * @return 復号したDBKey
     */
    public static String decryptDBKey(String encryptText, byte[] btAppUuidDBKey) {
        // 暗号・復号の実行
        String decryptedString = AESCrypt.decrypt(encryptText, btAppUuidDBKey);

        // 復号文字列を返す
        return decryptedString;
    }

    /**
     * 新アプリUUID（Base64エンコードされたもの）を暗号化する。<br>
     *
     * @param plainText
     *            暗号化する平文
     * @return 暗号したアプリUUID（Base64エンコードされたもの）
     */
    public static String encryptAppDataUuid(String plainText, Context context) {
        // 暗号と復号時に共用するキー
        byte[] key = deriveKey(context);

        // The key is null only if SHA-256 is unavailable. AESCrypt.encrypt also returns null on
        // its own failures, and both cases reach the caller as null.
        if (key == null || key.length == 0) {
            return null;
        }
        // 暗号・復号の実行
        String encryptedString = AESCrypt.encrypt(plainText, key);

        if (encryptedString == null || encryptedString.length() == 0) {
            return null;
        }
        // 暗号文字列を返す
        return encryptedString;
    }

    /**
     * Web password uuidを暗号化する。<br>
     *
     * @param plainText
     *            暗号化する平文
     * @return 暗号したWeb password uuid
     */
    public static String encryptWebPasswordUuid(String plainText, Context context) {
        // 暗号と復号時に共用するキー
        byte[] key = deriveKey(context);

        // 暗号・復号の実行
        String encryptedString = AESCrypt.encrypt(plainText, key);
        // 暗号文字列を返す
        return encryptedString;
    }

    /**
     * Web passwordをSHA256でハッシュ化（64文字の16進数文字列）する。<br>
     *
     * @param plainText
     *            暗号化する平文
     * @return 暗号したWeb password
     */
    public static String encryptWebPasswordHash(String plainText) {
        // 暗号・復号の実行
        String encryptedString = SHAEncrypt.Encrypt(plainText);
        // 暗号文字列を返す
        return encryptedString;
    }

    /**
     * DBKeyを暗号化する。<br>
     *
     * @param plainText
     *            暗号化する平文
     * @return 暗号したDBKey
     */
    public static String encryptDBKey(String plainText, byte[] btAppUuidDBKey) {

        if (btAppUuidDBKey == null || btAppUuidDBKey.length == 0) {
            return null;
        }
        // 暗号・復号の実行
        String encryptedString = AESCrypt.encrypt(plainText, btAppUuidDBKey);

        // 暗号文字列を返す
        return encryptedString;
    }
}
