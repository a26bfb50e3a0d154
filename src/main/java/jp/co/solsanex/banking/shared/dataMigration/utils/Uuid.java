/*
 * Provides a per-installation ID. On the first call it writes a random UUID string to the
 * INSTALLATION file in the app files directory if that file is missing, then reads the file back
 * and caches the text in the static id. Later calls return the cached value, and synchronized
 * keeps concurrent first calls from racing on the file. I/O errors are rethrown as
 * RuntimeException.
 */
package jp.co.solsanex.banking.shared.dataMigration.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Uuid {

    public static String id;

    public synchronized static String id(Context context) {
        if (id == null) {
            File installation = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!installation.exists()) {
                    FileOutputStream out = new FileOutputStream(installation);
                    out.write(UUID.randomUUID().toString().getBytes());
                    out.close();
                }
                id = readFileText(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return id;
    }

    public static String readFileText(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }
}
