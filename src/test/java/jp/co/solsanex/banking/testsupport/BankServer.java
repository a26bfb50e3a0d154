package jp.co.solsanex.banking.testsupport;

import java.util.TimeZone;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;

/**
 * The bank API stand-in of one test, as a rule: before the test the statics go back to a new process's
 * (AppStart.freshProcess), the stand-in comes up on a free port and the app is pointed at it; after it, what the
 * app still has under way ends (AppStart.settle) in this test, not in the next one's new process, the stand-in stops
 * and the device's time zone is put back (LoginSteps.minutesPass). A test whose calls crashed the stand-in fails.
 */
public final class BankServer extends BankApiServer implements TestRule {
    @Override
    public Statement apply(Statement test, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                AppStart.freshProcess();
                TimeZone zone = TimeZone.getDefault();
                start(0);
                NetworkHelper.baseUrl = baseUrl();
                try {
                    test.evaluate();
                    AppStart.settle();
                    if (crash != null) {
                        throw new AssertionError("the bank stand-in failed (HTTP 500 E999)", crash);
                    }
                } finally {
                    NetworkHelper.baseUrl = null;
                    stop();
                    TimeZone.setDefault(zone);
                }
            }
        };
    }
}
