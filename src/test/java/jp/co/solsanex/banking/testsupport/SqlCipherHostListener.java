package jp.co.solsanex.banking.testsupport;

import jp.co.solsanex.banking.data.storage.database.SqlCipherHost;
import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Makes SQLCipher loadable before any test starts the app: LaunchWorker opens the encrypted
 * database in onCreate, before a test's own code runs (surefire's listener, see pom.xml).
 */
public class SqlCipherHostListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        SqlCipherHost.load();
    }
}
