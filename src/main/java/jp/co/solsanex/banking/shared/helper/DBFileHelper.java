/*
 * Backs up the app's database files into a tmp directory under the app data folder, restores them
 * from there, and deletes the backup. backupDBToTmp copies each file in the databases directory
 * whose name contains MHBK_alt, plus the dbFileName file from the files directory. recoveryTmp
 * copies the same two kinds of file back to where they came from, so a backup must exist first.
 * deleteTmp removes the backed-up files and then the directory.
 */
package jp.co.solsanex.banking.shared.helper;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class DBFileHelper {

    public final String dbFileName = "M" + ".g";
    public Context context;

    public DBFileHelper(Context context) {
        this.context = context;
    }

    /**
     * 使っているDBファイルをバックアップするの
     */
    public void backupDBToTmp() throws IOException {
        File sd = Environment.getDataDirectory();
        File fromDir = new File(sd, "//data//" + context.getPackageName() + "//databases");
        File toDir = new File(sd, "//data//" + context.getPackageName() + "//tmp");
        if (!toDir.exists()) {
            toDir.mkdirs();
        }
        if (fromDir.listFiles() != null) {
            for (File file : fromDir.listFiles()) {
                // 名前に MHBK_alt を含むファイルのみコピーする
                if (file.getName().contains("MHBK_alt")) {
                    copyDBFile(file.getPath(), toDir.getPath() + File.separator + file.getName());
                }
            }
        }
        // This copy runs after the MHBK_alt copies, so if dbFileName is missing,
        // FileNotFoundException is thrown with those backups already written.
        copyDBFile(context.getFilesDir().getAbsolutePath() + File.separator + dbFileName,
                toDir.getPath() + File.separator + dbFileName);
    }

    public void copyDBFile(String fromDir, String toDir) throws IOException {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(fromDir);
            fos = new FileOutputStream(toDir);
            byte[] buf = new byte[1024];
            int i;
            // Copies through a 1024-byte buffer until read returns -1, overwriting any existing
            // destination. The finally block closes whichever streams were opened, even when
            // opening the output fails.
            while ((i = fis.read(buf)) > 0) {
                fos.write(buf, 0, i);
            }

        } finally {
            if (fos != null) {
                fos.close();
            }
            if (fis != null) {
                fis.close();
            }
        }
    }

    /**
     * バックアップファイルを削除する
     */
    public void deleteTmp() {
        File sd = Environment.getDataDirectory();
        File fromDir = new File(sd, "//data//" + context.getPackageName() + "//tmp");
        if (fromDir.listFiles() != null) {
            for (File file : fromDir.listFiles()) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        // The files inside are deleted first because File.delete fails on a directory that is not
        // empty.
        fromDir.delete();
    }

    /**
     * リカバリをする
     */
    public void recoveryTmp() throws IOException {
        File sd = Environment.getDataDirectory();
        File toDir = new File(sd, "//data//" + context.getPackageName() + "//databases");
        File fromDir = new File(sd, "//data//" + context.getPackageName() + "//tmp");
        // requireNonNull throws NullPointerException when the tmp directory is missing, so
        // recovery stops at once without a backup.
        for (File file : Objects.requireNonNull(fromDir.listFiles())) {
            if (file.getName().contains("MHBK_alt")) {
                copyDBFile(file.getPath(), toDir.getPath() + File.separator + file.getName());
            } else if (file.getName().equals(dbFileName)) {
                copyDBFile(file.getPath(), context.getFilesDir().getAbsolutePath() + File.separator + dbFileName);
            }
        }
    }

}
