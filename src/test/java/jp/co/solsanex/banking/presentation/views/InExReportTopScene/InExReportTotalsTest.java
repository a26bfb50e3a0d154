package jp.co.solsanex.banking.presentation.views.InExReportTopScene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.entity.database.BankAccount;
import jp.co.solsanex.banking.data.entity.database.BankAccountInfo;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportDataInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportInitInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.storage.database.AppDatabase;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;
import jp.co.solsanex.banking.testsupport.AppStart;
import jp.co.solsanex.banking.testsupport.Await;
import jp.co.solsanex.banking.testsupport.HomeSteps;

/**
 * K1: the report tab's model (what InExReportTopScenePresenter.initViewData calls) sums this
 * month's stored deposits and withdrawals of the customer's report account.
 */
@RunWith(RobolectricTestRunner.class)
public class InExReportTotalsTest {
    private BankApiServer server;

    @Before
    public void setUp() throws Exception {
        server = AppStart.server();
    }

    @After
    public void tearDown() {
        AppStart.stop(server);
    }

    @Test
    public void reportTotalsAreTheSumsOfThisMonthsStoredTransactions() {
        int customerId = HomeSteps.registered(server);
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

        AtomicReference<DTOReportInitInfo> result = new AtomicReference<>();
        AtomicReference<CustomError> failure = new AtomicReference<>();
        new InExReportTopSceneModel(RuntimeEnvironment.getApplication())
                .getInitData(String.valueOf(customerId), result::set, failure::set);
        Await.until(() -> result.get() != null || failure.get() != null);

        assertNull(failure.get());
        List<DTOReportDataInfo> months = result.get().getReportDataList();
        DTOReportDataInfo thisMonth = months.get(months.size() - 1);
        assertEquals(305000, thisMonth.getInAmountTotal());
        assertEquals(120800, thisMonth.getOutAmountTotal());
        assertEquals(184200, thisMonth.getAmountTotal());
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
