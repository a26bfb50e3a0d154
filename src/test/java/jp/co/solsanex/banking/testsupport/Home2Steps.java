package jp.co.solsanex.banking.testsupport;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.atomic.AtomicReference;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.datastore.MHActivateDirectLoginTokenDataStore;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.database.Customers;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;

/** Home with the coach marks already seen (what CoachGuidePresenter stores), reached through the passcode login. */
public final class Home2Steps {
    private Home2Steps() {
    }

    public static HomeSceneActivity home(BankApiServer server) throws Exception {
        return homeScreen(server).get();
    }

    /** The same, keeping the controller (to hand home the intents that return to it). */
    public static ActivityController<HomeSceneActivity> homeScreen(BankApiServer server) throws Exception {
        coachMarksSeen();
        LoginSteps.registeredCustomer(server);
        PassCodeLoginSceneActivity pass = LoginSteps.toPassCode();
        LoginSteps.enterPasscode(pass, LoginSteps.PASSCODE);
        return Robolectric.buildActivity(HomeSceneActivity.class, AppStart.next(pass)).setup();
    }

    /**
     * What registration does once the token is stored (MHActivateDirectLoginTokenUseCaseImpl.onCredentialsInserted):
     * the customer row points at its credentials row, which the home use case joins on.
     */
    public static void linkCredentials() {
        AppDatabase db = HomeSteps.db();
        for (Customers customer : db.customersDao().getAll().blockingGet()) {
            for (Credentials credentials : db.credentialsDao().getAll().blockingGet()) {
                if (credentials.getHashedCustomerNumber().equals(customer.getHashedCustomerNumber())) {
                    AtomicReference<Object> done = new AtomicReference<>();
                    new MHActivateDirectLoginTokenDataStore(RuntimeEnvironment.getApplication())
                            .updateTokenTypeAndAccessTokenByCustomerIdDataStore(String.valueOf(credentials.getCredentialId()),
                                    "2026-12-17 09:00:00", customer.getCustomerId(), done::set, done::set);
                    Await.until(() -> done.get() != null);
                }
            }
        }
    }

    /** What CoachGuidePresenter stores once the coach marks were gone through. */
    public static void coachMarksSeen() {
        SharedPreferencesHelper.saveData(RuntimeEnvironment.getApplication(), "coachMarkSubmittedVersion", 1);
    }

    /** Undoes what home(...) stored in the preferences. */
    public static void reset() {
        SharedPreferencesHelper.saveData(RuntimeEnvironment.getApplication(), "coachMarkSubmittedVersion", 0);
    }

    /** The first column of the first row the app's database answers (null when none). */
    public static String stored(String sql, Object... args) {
        try (android.database.Cursor c = HomeSteps.db().getOpenHelper().getReadableDatabase().query(sql, args)) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** The texts of the shown text views of the screen, in layout order, after the next frame is drawn. */
    public static List<String> texts(android.app.Activity screen) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        List<String> out = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
