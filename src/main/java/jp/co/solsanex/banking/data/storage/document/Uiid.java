/*
 * Gives the app a per-installation identifier: id() writes a random UUID to an INSTALLATION file
 * under the app's files directory the first time, reads the file back, and caches the text in a
 * static field for later calls.
 */
package jp.co.solsanex.banking.data.storage.document;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class Uiid {
    public static String installationId;

    public static String readFile(File file) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        byte[] bytes = new byte[(int) randomAccessFile.length()];
        randomAccessFile.readFully(bytes);
        randomAccessFile.close();
        return new String(bytes);
    }

    /**
     * Synchronized so that concurrent first calls cannot each create the file; any I/O failure is
     * rethrown unchecked and leaves the cache null.
     */
    public synchronized static String id(Context context) {
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!installation.exists()) {
                    FileOutputStream out = new FileOutputStream(installation);
                    String id = UUID.randomUUID().toString();
                    out.write(id.getBytes());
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
