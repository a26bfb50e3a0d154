/*
 * Gives the app a random ID that persists across launches. On first use a UUID is written to an
 * INSTALLATION file in the app's files directory. The file is then read once, and its text is
 * cached in installationId.
 */
package jp.co.solsanex.banking.shared.helper;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class UuidHelper {
    public static String installationId;
    /**
     * Reads the whole file into one array sized by casting its length to int, then decodes it with
     * the platform default charset.
     */
    public static String readFile (File file) throws IOException {
        RandomAccessFile f = new RandomAccessFile(file, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    /**
     * synchronized so two first calls cannot both create the file. Any failure is rethrown
     * unchecked and leaves installationId null, so the next call tries again.
     */
    public static synchronized String id (Context context) {
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!installation.exists()) {
                    FileOutputStream out = new FileOutputStream(installation);
                    out.write(UUID.randomUUID().toString().getBytes());
                    out.close();
                }
                installationId = readFile(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }
}
