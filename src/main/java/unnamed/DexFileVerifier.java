/*
 * Answers a check on a pair of files in one of three modes fixed by which constructor ran; the
 * array arguments only select the mode and are never read.
 */
package unnamed;

import com.google.android.play.core.internal.ay;
import com.google.android.play.core.internal.bh;

import java.io.File;

public final class DexFileVerifier implements ay {
    public final int mode;
    public DexFileVerifier() {
        this.mode = 0;
    }
    @Override
    public final boolean a(Object obj, File file, File file2) {
        switch (this.mode) {
            case 0:
                try {
                    // True only when bh.f, given the DexFile class and the first file's path,
                    // yields false; otherwise, or if that class can't be loaded, the result is
                    // false.
                    if (!((Boolean) bh.f(Class.forName("dalvik.system.DexFile"), Boolean.class, String.class, file.getPath()))) {
                        return true;
                    }
                } catch (ClassNotFoundException e) {
                }
                return false;
            case 1:
                String str = (String) bh.g(obj.getClass(), String.class, File.class, file, File.class, file2);
                // Mode 1 reports whether the path string bh.g returns for both files exists.
                return new File(str).exists();
            default:
                return true;
        }
    }

    public DexFileVerifier(byte[] variant) {
        this.mode = 1;
    }

    public DexFileVerifier(char[] variant) {
        this.mode = 2;
    }
}
