/*
 * Checks the store-review prompt after a completed transfer, driven by the storeReview.json the
 * test bank server returns. Each test sets the JSON before signing in, makes a 3,000 yen transfer
 * with second PIN 1234, and opens the completion screen. The stored preference
 * storeReviewPopVersion is the observable result: after the prompt it holds the app's minor
 * version, and with the flag off it stays unset.
 */
package jp.co.solsanex.banking.presentation.views.TransferCompletedScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferSecondaryAuthenticationScene.TransferSecondaryAuthenticationSceneActivity;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.utilties.PackageUtils;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.TransferSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/**
 * E6: with the bank's storeReview.json asking every customer (flag on, rate 1.0), the first completed
 * transfer of this app version asks Play for the review flow and records the version
 * (storeReviewPopVersion), so the customer is not asked again in this version; with the flag off, none is asked.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreReviewAfterTransferTest {
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void firstTransferOfTheVersionAsksForAReview() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A rate of 1.0 with the flag on means every customer is chosen, so the outcome does not
        // depend on chance.
        server.storeReviewJson = "{\"storeReviewPopFlag\":true,\"storeReviewPopRate\":1.0,\"transactionPreMonths\":3}";
        HomeSceneActivity home = TransferSteps.signedInHome(server);
        // The version must be absent beforehand, or a stored value could make this test pass
        // without any prompt.
        assertNull(SharedPreferencesHelper.getStringData(context, "storeReviewPopVersion"));

        TransferSecondaryAuthenticationSceneActivity pin = TransferSteps.secondPin(TransferSteps.confirmToPayee(home, "3000"), "1234");
        AppStart.open(pin, TransferCompletedSceneActivity.class);
        // The stored value is compared with PackageUtils.getAppMinorVersion, so the check follows
        // the running build's version.
        assertEquals(PackageUtils.getAppMinorVersion(context), SharedPreferencesHelper.getStringData(context, "storeReviewPopVersion"));
    }

    @Test
    public void noReviewWhenTheBankTurnsItOff() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Only the flag differs from the first test, with the rate still 1.0, so the flag alone
        // decides that nothing is stored.
        server.storeReviewJson = "{\"storeReviewPopFlag\":false,\"storeReviewPopRate\":1.0,\"transactionPreMonths\":3}";
        AppStart.open(TransferSteps.secondPin(TransferSteps.confirmToPayee(TransferSteps.signedInHome(server), "3000"), "1234"),
                TransferCompletedSceneActivity.class);
        assertNull(SharedPreferencesHelper.getStringData(context, "storeReviewPopVersion"));
    }
}
