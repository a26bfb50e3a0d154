package jp.co.solsanex.banking.shared.helper;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import jp.co.solsanex.banking.shared.dataMigration.utils.EncryptDecryptManager;
import jp.co.solsanex.banking.shared.dataMigration.utils.SHAEncrypt;

/**
 * The database key and SHA-256 hashes.
 *
 * The key is 64 hex characters from 32 random bytes, made on first use. It is kept in the app's
 * private file "M.g" (the file DBFileHelper backs up and restores with the database), encrypted
 * with the key EncryptDecryptManager derives from this installation's id.
 */
public class EncryptionHelper {

    public static final String DB_KEY_FILE = "M" + ".g";

    public final Context context;

    public EncryptionHelper(Context context) {
        this.context = context;
    }

    /** Makes and keeps a key when none is kept yet. 0 when a key is ready, 1 otherwise. */
    public int createDBKey() {
        if (getDBKey() != null) {
            return 0;
        }
        byte[] random = new byte[32];
        new SecureRandom().nextBytes(random);
        return encryptAndSaveDBKey(SHAEncrypt.bytesToHex(random));
    }

    /** The kept key as bytes, or null when there is none or it does not decrypt. */
    public byte[] getDBKey() {
        File file = new File(context.getFilesDir(), DB_KEY_FILE);
        if (!file.exists()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            String key = EncryptDecryptManager.decryptDBKey(new String(data, 0, read, StandardCharsets.UTF_8),
                    EncryptDecryptManager.deriveKey(context));
            if (key == null || key.isEmpty()) {
                return null;
            }
            return key.getBytes(StandardCharsets.UTF_8);
        } catch (IOException e) {
            LogHelper.e("EncryptionHelper", e);
            return null;
        }
    }

    /** Keeps the given key (e.g. one restored from a backup) in place of the current one. 0 on success. */
    public int encryptAndSaveDBKey(String dbKey) {
        if (dbKey == null || dbKey.isEmpty()) {
            return 1;
        }
        String sealed = EncryptDecryptManager.encryptDBKey(dbKey, EncryptDecryptManager.deriveKey(context));
        if (sealed == null) {
            return 1;
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), DB_KEY_FILE))) {
            out.write(sealed.getBytes(StandardCharsets.UTF_8));
            return 0;
        } catch (IOException e) {
            LogHelper.e("EncryptionHelper", e);
            return 1;
        }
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
