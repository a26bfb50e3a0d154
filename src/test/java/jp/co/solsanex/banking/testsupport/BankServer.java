package jp.co.solsanex.banking.testsupport;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.rules.TestRule;
import org.junit.runner.Description;
import org.junit.runners.model.Statement;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;

/**
 * The bank API stand-in of one test, as a rule: before the test the statics go back to a new process's
 * (AppStart.freshProcess), the stand-in comes up on a free port and the app is pointed at it; after it, what the
 * app still has under way ends (AppStart.settle) in this test, not in the next one's new process, the stand-in stops
 * and the device's time zone is put back (LoginSteps.minutesPass). A test whose calls crashed the stand-in fails, and so
 * does one in which the app crashed: an error that reached a thread's uncaught-exception handler or RxJava's error
 * handler, which on a phone end the app.
 */
public final class BankServer extends BankApiServer implements TestRule {
    private final List<Throwable> appCrashes = new ArrayList<>();

    @Override
    public Statement apply(Statement test, Description description) {
        return new Statement() {
            @Override
            public void evaluate() throws Throwable {
                AppStart.freshProcess();
                TimeZone zone = TimeZone.getDefault();
                Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
                Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashed(e));
                RxJavaPlugins.setErrorHandler(BankServer.this::crashed);
                start(0);
                NetworkHelper.baseUrl = baseUrl();
                Throwable failure = null;
                try {
                    test.evaluate();
                } catch (Throwable e) {
                    failure = e;
                }
                try {
                    AppStart.settle();
                    if (crash != null) {
                        throw new AssertionError("the bank stand-in failed (HTTP 500 E999)", crash);
                    }
                    synchronized (appCrashes) {
                        if (!appCrashes.isEmpty()) {
                            AssertionError crashes = new AssertionError("the app crashed", appCrashes.get(0));
                            appCrashes.subList(1, appCrashes.size()).forEach(crashes::addSuppressed);
                            throw crashes;
                        }
                    }
                } catch (Throwable e) {
                    if (failure == null) {
                        failure = e;
                    } else {
                        failure.addSuppressed(e);
                    }
                } finally {
                    NetworkHelper.baseUrl = null;
                    stop();
                    TimeZone.setDefault(zone);
                    RxJavaPlugins.setErrorHandler(null);
                    Thread.setDefaultUncaughtExceptionHandler(handler);
                }
                if (failure != null) {
                    throw failure;
                }
            }
        };
    }

    private void crashed(Throwable e) {
        e.printStackTrace();
        synchronized (appCrashes) {
            appCrashes.add(e);
        }
    }
}
