package jp.co.solsanex.banking.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.presentation.views.SplashScene.SplashSceneActivity;
import jp.co.solsanex.banking.shared.helper.NetworkHelper;
import jp.co.solsanex.banking.testsupport.AppStart;

/**
 * The program's start under Robolectric (README, "Start"): the bank API stand-in comes up on
 * 127.0.0.1, the Application (LaunchWorker) is created, the launcher intent starts the splash as
 * Android starts it, and the visible texts of each screen and where the splash routes are printed.
 * Runs only when asked for (-Dstart=true), so the test suite skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        Assume.assumeTrue(Boolean.getBoolean("start"));
        BankApiServer server = new BankApiServer();
        server.start(0);
        NetworkHelper.baseUrl = server.baseUrl();
        try {
            Application app = RuntimeEnvironment.getApplication();
            say("application: " + app.getClass().getName() + " (bank API stand-in on " + server.baseUrl() + ")");
            shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
            // a device with USB debugging off (the setting the splash reads)
            Settings.Global.putInt(app.getContentResolver(), Settings.Global.ADB_ENABLED, 0);

            Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            ActivityController<SplashSceneActivity> splash =
                    AppStart.show(Robolectric.buildActivity(SplashSceneActivity.class, launcher));
            show(splash.get());

            // the splash moves on once its boot work is done (however long that takes on this machine)
            Intent next = AppStart.next(splash.get());
            if (next.getComponent() == null) {
                say("the splash routed nowhere");
                return;
            }
            say("routes to: " + next.getComponent().getClassName());
            try {
                Activity screen = AppStart.show(Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)).get();
                shadowOf(Looper.getMainLooper()).idle();
                show(screen);
            } catch (Throwable t) {
                say("(" + next.getComponent().getShortClassName() + " could not be shown: " + t + ")");
            }
        } finally {
            NetworkHelper.baseUrl = null;
            server.stop();
        }
    }

    private static void show(Activity activity) {
        say("== " + activity.getClass().getSimpleName());
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            say("  " + text);
        }
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    private static void say(String line) {
        System.out.println("[start] " + line);
    }
}
