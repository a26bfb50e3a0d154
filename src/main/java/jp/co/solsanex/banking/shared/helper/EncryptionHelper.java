package jp.co.solsanex.banking.shared.helper;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import jp.co.solsanex.banking.shared.dataMigration.utils.SHAEncrypt;

/**
 * The database key and SHA-256 hashes. The key is 32 random bytes made on first use and kept in
 * the app's private file "M.g" (the file DBFileHelper backs up and restores with the database).
 */
public class EncryptionHelper {

    public static final String DB_KEY_FILE = "M" + ".g";
    public static final int KEY_LENGTH = 32;

    public final Context context;
    public byte[] dbKey;

    public EncryptionHelper(Context context) {
        this.context = context;
    }

    /** Reads the kept key, or makes and keeps a new one. 0 when a key is ready, 1 otherwise. */
    public int createDBKey() {
        File file = new File(context.getFilesDir(), DB_KEY_FILE);
        try {
            if (file.exists()) {
                byte[] key = new byte[KEY_LENGTH];
                try (FileInputStream in = new FileInputStream(file)) {
                    int read = 0;
                    while (read < KEY_LENGTH) {
                        int n = in.read(key, read, KEY_LENGTH - read);
                        if (n < 0) {
                            return 1;
                        }
                        read += n;
                    }
                }
                dbKey = key;
                return 0;
            }
            byte[] key = new byte[KEY_LENGTH];
            new SecureRandom().nextBytes(key);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(key);
            }
            dbKey = key;
            return 0;
        } catch (IOException e) {
            LogHelper.e("EncryptionHelper", e);
            return 1;
        }
    }

    public byte[] getDBKey() {
        return dbKey;
    }

    /** Lower-case hex SHA-256 of the string. */
    public static String getSHA(String value) {
        return SHAEncrypt.Encrypt(value);
    }

    public static byte[] getSHABytes(byte[] value) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(value);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static byte[] SHA256EncryptToBytes(String value) {
        return SHAEncrypt.EncryptToBytes(value);
    }
}
