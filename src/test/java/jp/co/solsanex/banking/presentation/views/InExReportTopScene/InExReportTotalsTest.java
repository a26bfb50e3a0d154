package jp.co.solsanex.banking.presentation.views.InExReportTopScene;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import java.util.Arrays;
import java.util.Date;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;
import jp.co.solsanex.banking.testsupport.Tap;
import jp.co.solsanex.banking.testsupport.BankServer;
import jp.co.solsanex.banking.testsupport.LoginSteps;

/**
 * K1: a registered customer (coach marks seen) opens home after the login and taps the report tab;
 * it shows this month's sums of the stored deposits and withdrawals of the report account.
 */
@RunWith(RobolectricTestRunner.class)
public class InExReportTotalsTest {
    @Rule
    public final BankServer server = new BankServer();

    @After
    public void tearDown() {
        SharedPreferencesHelper.saveData(RuntimeEnvironment.getApplication(), "coachMarkSubmittedVersion", 0);
    }

    @Test
    public void reportTotalsAreTheSumsOfThisMonthsStoredTransactions() throws Exception {
        LoginSteps.registeredCustomer(server);
        AppDatabase db = HomeSteps.db();
        BankAccount account = new BankAccount();
        account.accountId = "ACC001";
        account.hashedCustomerNumber = EncryptionHelper.getSHA(HomeSteps.NUMBER);
        account.accountVisibleFlag = 1;
        account.reportTaegetFlag = 1;
        db.bankAccountDao().insertOne(account).blockingGet();
        BankAccountInfo info = new BankAccountInfo();
        info.accountId = "ACC001";
        info.accountType = "1";
        db.bankAccountInfoDao().insertOne(info).blockingGet();
        db.bankTransactionDataDao().insertAll(Arrays.asList(
                transaction("1", 300000), transaction("1", 5000),
                transaction("2", 120000), transaction("2", 800))).blockingGet();

        SharedPreferencesHelper.saveData(RuntimeEnvironment.getApplication(), "coachMarkSubmittedVersion", 1);
        HomeSceneActivity home = LoginSteps.loginToHome();
        Tap.on(home.findViewById(R.id.cl_home_report));
        Await.until(() -> home.findViewById(R.id.tv_in_money) != null
                && ((TextView) home.findViewById(R.id.tv_in_money)).getText().toString().startsWith("+"));
        assertEquals("+305,000", ((TextView) home.findViewById(R.id.tv_in_money)).getText().toString());
        assertEquals("-120,800", ((TextView) home.findViewById(R.id.tv_out_money)).getText().toString());
        assertEquals("+184,200", ((TextView) home.findViewById(R.id.tv_all_money)).getText().toString());
    }

    private static BankTransactionData transaction(String type, long amount) {
        BankTransactionData row = new BankTransactionData();
        row.setAccountId("ACC001");
        row.setTransactionDate(new Date());
        row.setTransactionType(type);
        row.setTransactionAmount(String.valueOf(amount));
        row.setTransactionAmountValue(amount);
        row.setCurrencyCode("JPY");
        return row;
    }
}
