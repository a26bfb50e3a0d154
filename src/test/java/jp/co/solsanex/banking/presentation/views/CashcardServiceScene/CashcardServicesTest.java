/*
 * Logs in to the cash card home through the test bank server, switches tabs and taps buttons, and
 * checks the intent each tap fires. The browser intent must carry ACTION_VIEW and the bank's page
 * address, and both the account tab's upgrade button and the transfer tab's login button must lead
 * to the registration screen. The intents are only inspected, except that the browser hand-off is
 * also run to the other app and back.
 */
package jp.co.solsanex.banking.presentation.views.CashcardServiceScene;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.testsupport.CardSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.BankServer;

/** H3: the services tab and the all-in-one tab of the cash card home: upgrade to direct banking, the bank's pages in the browser. */
@RunWith(RobolectricTestRunner.class)
public class CashcardServicesTest {
    /**
     * Gives each test its own bank server, which the login steps sign in against.
     */
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void servicesOfferTheBanksPagesAndTheUpgrade() throws Exception {
        CashcardHomeSceneActivity home = CardSteps.loginToCashcardHome(server);

        // Selects the account tab before btn_web_01 and btn_login are looked up on the home.
        Tap.on(home, R.id.cl_cashcard_home_account);
        Intent page = CardSteps.tapToNext(home, home.findViewById(R.id.btn_web_01));
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://www.bank.example/retail/products/direct/flow/index.html", page.getDataString());
        // Hands the browser intent off as another app and then resumes, so the upgrade tap below
        // runs on a home that has come back from the background.
        AppStart.openOtherApp(page);
        AppStart.backToApp();
        // the registration screen the upgrade opens has no way back to the card home
        Intent upgrade = CardSteps.tapToNext(home, home.findViewById(R.id.btn_login));
        assertEquals(StartRegistrationSceneActivity.class.getName(), upgrade.getComponent().getClassName());
    }

    @Test
    public void transferTabLeadsToTheLogin() throws Exception {
        CashcardHomeSceneActivity home = CardSteps.loginToCashcardHome(server);

        Tap.on(home, R.id.cl_cashcard_home_transfer);
        Intent login = CardSteps.tapToNext(home, home.findViewById(R.id.bt_mzh_login));
        assertEquals(StartRegistrationSceneActivity.class.getName(), login.getComponent().getClassName());
        // getStringExtra returns the value only when it was put as a String, so this also checks
        // that the start key is passed as the text "0" and not as a number.
        assertEquals("0", login.getStringExtra(jp.co.solsanex.banking.shared.base.IntentName.START_REGISTRATION_SCENE_START_KEY));
    }
}
