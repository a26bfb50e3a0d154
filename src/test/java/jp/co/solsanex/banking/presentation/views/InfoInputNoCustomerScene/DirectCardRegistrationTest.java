/*
 * Drives the card-details registration screen against the BankServer rule and checks where the app
 * goes next and what it stores locally. Each test reaches the screen with
 * DucSteps.toInfoInputNoCustomer and submits branch, account, first PIN and birth date through
 * DucSteps.confirmCardDetails. It then inspects the returned Intent rather than a started screen.
 * The two tests differ only in the PIN: one reaches the customer-number screen and stores one
 * card, the other reaches the error screen and stores none.
 */
package jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.widget.TextView;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.DirectCardInfo;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerNumberIssueScene.CustomerNumberIssueSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.DucSteps;
import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.BankServer;

/** A13: a new customer without a card number enters branch, account, first PIN and birth date; DUC0100000 issues the customer number. */
@RunWith(RobolectricTestRunner.class)
public class DirectCardRegistrationTest {
    /**
     * JUnit 4 builds a new test-class instance for each test, so each test gets its own server and
     * no server state carries over.
     */
    @Rule
    public final BankServer server = new BankServer();

    @Test
    public void cardDetailsIssueTheCustomerNumberAndStoreTheCard() throws Exception {
        InfoInputNoCustomerSceneActivity info = (InfoInputNoCustomerSceneActivity) DucSteps.toInfoInputNoCustomer();
        // With PIN 5678 the server accepts the card; the refused case changes only this argument,
        // to 9999.
        Intent issue = DucSteps.confirmCardDetails(info, "101", "1111111", "5678", 1990, 0, 15);
        assertEquals(CustomerNumberIssueSceneActivity.class.getName(), issue.getComponent().getClassName());
        CustomerNumberIssueSceneActivity issueScreen = AppStart.open(issue);
        assertEquals("1234567890", ((TextView) issueScreen.findViewById(R.id.tv_customer_number_issue_customer_num)).getText().toString());
        List<DirectCardInfo> cards = DatabaseManager.database.directCardInfoDao().getDirectCardInfos().blockingGet();
        assertEquals(1, cards.size());
        // The card row keeps the customer number only as its getSHA hash, so the test compares
        // hashes, not the plain number.
        assertEquals(EncryptionHelper.getSHA("1234567890"), cards.get(0).getHashedCustomerNumber());
        assertEquals("12345*****", cards.get(0).getMaskedKeiyakuNumber());
    }

    @Test
    public void wrongFirstPinIsRefusedAndStoresNoCard() throws Exception {
        InfoInputNoCustomerSceneActivity info = (InfoInputNoCustomerSceneActivity) DucSteps.toInfoInputNoCustomer();
        Intent error = DucSteps.confirmCardDetails(info, "101", "1111111", "9999", 1990, 0, 15);
        assertEquals(CustomerErrorActivity.class.getName(), error.getComponent().getClassName());
        // blockingGet waits for the DAO query, so an empty list means the refused PIN wrote no
        // row, not that the query was still pending.
        assertEquals(0, DatabaseManager.database.directCardInfoDao().getDirectCardInfos().blockingGet().size());
    }
}
