/*
 * Detects root access by starting a "su" shell, telling it to exit, and treating a zero exit
 * status as proof that root was granted.
 */
package jp.co.solsanex.banking.shared.utilties;

import java.io.DataOutputStream;

/**
 * ルート化ユーティリティ
 */
public class RootCheckUtils {
    public static synchronized boolean getRootAuth() {
        Process process = null;
        DataOutputStream os = null;
        try {
            // Any failure here, such as no su binary, lands in the catch and reports false;
            // waitFor blocks the calling thread until the shell ends.
            process = Runtime.getRuntime().exec("su");
            os = new DataOutputStream(process.getOutputStream());
            os.writeBytes("exit\n");
            os.flush();
            int exitValue = process.waitFor();
            if (exitValue == 0) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            return false;
        } finally {
            try {
                if (os != null) {
                    os.close();
                }
                if (process != null) {
                    process.destroy();
                }
            } catch (Exception e) {
            }
        }
    }
}
