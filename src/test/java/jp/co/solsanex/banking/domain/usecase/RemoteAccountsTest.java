package jp.co.solsanex.banking.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.BankAmountData;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetTargetHolderFeeParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferResult;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.testsupport.RemoteSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** (b) balances and history fetched and stored; (c) a transfer to a registered payee, and one past the balance. */
@RunWith(RobolectricTestRunner.class)
public class RemoteAccountsTest {
    @Rule
    public final BankServer server = new BankServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        RemoteSteps.loginWithToken(context);
    }

    @After
    public void tearDown() {
        RemoteSteps.reset(context);
    }

    @Test
    public void balancesAndHistoryAreFetchedAndStored() {
        RemoteSteps.home(context);
        List<BankAmountData> amounts = new DatabaseManager(context).getAppDatabase().bankAmountDataDao().getAll().blockingGet();
        // the balance of the ordinary account (the current account 当座 is not asked for)
        assertEquals(1, amounts.size());
        assertTrue(String.valueOf(amounts.get(0).getCurrentAmount()), amounts.get(0).getCurrentAmount().replace(",", "").startsWith("500000"));
        List<String> history = RemoteSteps.stored(context, "ACC001");
        assertTrue(history.toString(), history.contains("給与 300000"));
        assertTrue(history.toString(), history.contains("電気料金 8200"));
    }

    private Object transfer(String amount) {
        MHRegisteredTransferUseCaseImpl useCase = new MHRegisteredTransferUseCaseImpl(RemoteSteps.screen());
        assertNotNull(RemoteSteps.ok((d, e) -> useCase.getOwnTargetAccount(GlobalVariable.customerId, d::success, e)));
        DTOGetTargetHolderFeeParam fee = new DTOGetTargetHolderFeeParam();
        fee.setCustomerId(GlobalVariable.customerId);
        fee.setOutknKzBox("ACC001");
        fee.setOutknCustNmUmu("0");
        fee.setOutknCustNm("");
        fee.setInknKzRadio("0");
        fee.setInputThrKn(amount);
        RemoteSteps.ok((d, e) -> useCase.getTargetHolderFee(fee, d::success, e));
        DTOTransferParam pin = new DTOTransferParam();
        pin.setMaskAnshu2("1");
        pin.setMaskAnshu2_2("2");
        pin.setMaskAnshu2_3("3");
        pin.setMaskAnshu2_4("4");
        pin.setMaskAnshuPass("");
        pin.setEachTransferFlg("0");
        pin.setAuthFlag("1");
        return RemoteSteps.call((DataCallBack<DTOTransferResult> d, ErrorCallBack e) -> useCase.doTransfer(pin, d, e));
    }

    @Test
    public void transferLowersTheBalanceAndAppearsInHistory() {
        DTOTransferResult done = (DTOTransferResult) transfer("10000");
        assertEquals(null, done.getError());
        assertEquals(500000 - 10000 - 220, server.customers.get("1234567890").accounts.get(0).balance);
        RemoteSteps.home(context);
        assertTrue(RemoteSteps.stored(context, "ACC001").contains("振込 ヤマダ ハナコ 10000"));
    }

    @Test
    public void transferPastTheBalanceIsRefusedWithTheAppsError() {
        CustomError refused = (CustomError) transfer("600000");
        CauseError cause = refused.getErrors().get(0);
        assertEquals("EVEA0202", cause.getErrorId());
        assertEquals("お振込金額（手数料を含む）が残高を超えています。", cause.getMessage());
        assertEquals(500000, server.customers.get("1234567890").accounts.get(0).balance);
    }
}
