package jp.co.solsanex.banking.data.storage.database;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Loads the real SQLCipher native library of the served AAR on this glibc host (see
 * src/test/native/sqlcipher-host/README): builds the bionic stand-ins with cc, extracts
 * the library of this machine (jni/x86_64 or jni/arm64-v8a)/libsqlcipher.so from the AAR in the local Maven repository into target/sqlcipher-host
 * (on the test JVM's java.library.path, where SQLCipher's own System.loadLibrary finds it) and
 * loads them in order. Call before the first database is opened.
 */
public final class SqlCipherHost {
    private static final String AAR = "net/zetetic/android-database-sqlcipher/4.5.4/android-database-sqlcipher-4.5.4.aar";
    private static boolean loaded;

    private SqlCipherHost() {
    }

    public static synchronized void load() {
        if (loaded) {
            return;
        }
        File base = new File(System.getProperty("user.dir"));
        File src = new File(base, "src/test/native/sqlcipher-host");
        File out = new File(base, "target/sqlcipher-host");
        out.mkdirs();
        try {
            cc(src, out, "libc.so", "-Wl,--version-script," + new File(src, "libc.map"), "libc_trampolines.S", "libc_bionic.c");
            cc(src, out, "libdl.so", "-Wl,--version-script," + new File(src, "libc.map"), "libdl.S", "-ldl");
            cc(src, out, "libm.so", "-Wl,--version-script," + new File(src, "libc.map"), "libm.S", "-lm");
            cc(src, out, "liblog.so", null, "liblog.c");
            File lib = new File(out, "libsqlcipher.so");
            if (!lib.exists()) {
                extract(lib);
            }
            // The stand-ins are loaded once per process (the first class loader to ask, the test
            // run's listener or a test); SQLCipher's own System.loadLibrary then finds
            // libsqlcipher.so on java.library.path with its C libraries already there.
            for (String name : new String[] {"libc.so", "libm.so", "libdl.so", "liblog.so"}) {
                try {
                    System.load(new File(out, name).getAbsolutePath());
                } catch (UnsatisfiedLinkError e) {
                    if (!String.valueOf(e.getMessage()).contains("already loaded")) {
                        throw e;
                    }
                }
            }
            loaded = true;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("SQLCipher native library not loadable on this host", e);
        }
    }

    private static void cc(File src, File out, String name, String versionScript, String... inputs)
            throws IOException, InterruptedException {
        File target = new File(out, name);
        if (target.exists()) {
            return;
        }
        java.util.List<String> cmd = new java.util.ArrayList<>();
        String compiler = "cc";
        for (String dir : new String[] {"/usr/local/bin", "/usr/bin", "/bin"}) {
            if (new File(dir, "cc").canExecute()) {
                compiler = dir + "/cc";
                break;
            }
        }
        cmd.add(compiler);
        cmd.add("-shared");
        cmd.add("-fPIC");
        cmd.add("-o");
        cmd.add(target.getAbsolutePath());
        cmd.add("-Wl,-soname," + name);
        if (versionScript != null) {
            cmd.add(versionScript);
        }
        for (String input : inputs) {
            cmd.add(input.startsWith("-") ? input : new File(src, input).getAbsolutePath());
        }
        ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true);
        pb.environment().put("PATH", "/usr/local/bin:/usr/bin:/bin");
        Process p = pb.start();
        byte[] log = p.getInputStream().readAllBytes();
        if (p.waitFor() != 0) {
            throw new IOException("cc " + name + ": " + new String(log));
        }
    }

    private static void extract(File lib) throws IOException {
        String repo = System.getProperty("maven.repo.local",
                System.getProperty("user.home") + "/.m2/repository");
        try (ZipFile aar = new ZipFile(new File(repo, AAR))) {
            ZipEntry entry = aar.getEntry("aarch64".equals(System.getProperty("os.arch"))
                    ? "jni/arm64-v8a/libsqlcipher.so" : "jni/x86_64/libsqlcipher.so");
            try (InputStream in = aar.getInputStream(entry); FileOutputStream o = new FileOutputStream(lib)) {
                in.transferTo(o);
            }
        }
    }
}
