package jp.co.solsanex.banking.domain.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bankserver.BankApiServer;
import jp.co.solsanex.banking.data.entity.usecase.DTOAlertNotificationInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTONotificationInfoResult;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountAndAmountParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountNameToParam;
import jp.co.solsanex.banking.data.entity.usecase.DTORegisterTransAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.testsupport.RemoteSteps;
import jp.co.solsanex.banking.testsupport.BankServer;

/** (d) a new payee registered; (e) the notice list read; (f) a server error turned into the app's custom error. */
@RunWith(RobolectricTestRunner.class)
public class RemoteServicesTest {
    @Rule
    public final BankServer server = new BankServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        RemoteSteps.reset(context);
    }

    @Test
    public void newPayeeIsRegistered() {
        RemoteSteps.login(context, "1234567890", "pass1234");
        MHNewTransferUseCaseImpl useCase = new MHNewTransferUseCaseImpl(RemoteSteps.screen());
        RemoteSteps.ok((d, e) -> useCase.setTransferFrom("ACC001", "0", "", d::success, e));
        RemoteSteps.ok((d, e) -> useCase.selectTransferBank("0009", d::success, e));
        RemoteSteps.ok((d, e) -> useCase.selectTransferBranch("305", d::success, e));
        DTOAccountAndAmountParam account = new DTOAccountAndAmountParam();
        account.setAccountType("普通");
        account.setAccountNum("7654321");
        account.setInputThrKn("1,000");
        DTOTransferTargetInfoResult target = RemoteSteps.ok((d, e) -> useCase.setAccountAndAmount(account, d::success, e));
        DTOAccountNameToParam name = new DTOAccountNameToParam();
        name.setAccountNameTo("スズキ イチロウ");
        name.setTransferTargetInfo(target);
        RemoteSteps.ok((d, e) -> useCase.setAccountNameTo(name, d::success, e));
        DTORegisterTransAccountResult registered = RemoteSteps.ok((d, e) -> useCase.registerTransAccount(d::success, e));

        assertEquals("7654321", registered.getTransAccountNoTo());
        BankApiServer.Payee payee = server.customers.get("1234567890").payees.get(1);
        assertEquals("305 7654321 スズキ イチロウ", payee.branch + " " + payee.number + " " + payee.name);
    }

    @Test
    public void serverErrorBecomesTheAppsCustomError() {
        RemoteSteps.login(context, "1234567890", "pass1234");
        server.failNext = "DA00000170";
        MHRegisteredTransferUseCaseImpl useCase = new MHRegisteredTransferUseCaseImpl(RemoteSteps.screen());
        Object result = RemoteSteps.call((DataCallBack<DTOGetOwnTargetAccountResult> d, ErrorCallBack e) ->
                useCase.getOwnTargetAccount(GlobalVariable.customerId, d, e));
        assertTrue(String.valueOf(result), result instanceof CustomError);
        CauseError cause = ((CustomError) result).getErrors().get(0);
        // HTTP 500 on DA00000170: the system error the factory names for that status
        assertEquals("SE01500", cause.getErrorId());
        assertEquals("サーバーでエラーが発生しました。しばらくしてから再度お試しください。", cause.getMessage());
    }

    @Test
    public void noticeListIsRead() {
        RemoteSteps.loginWithToken(context);
        // the start fetches the important notices from the notice page and stores them (LaunchWorker)
        LaunchWorker app = (LaunchWorker) context;
        RemoteSteps.ok((DataCallBack<Boolean> d, ErrorCallBack e) -> app.fetchEmergencyAlert(d, e));
        MHNotificationUseCaseImpl useCase = new MHNotificationUseCaseImpl(context);
        DTONotificationInfoResult notices = RemoteSteps.ok((d, e) -> useCase.fetchNotificationInfo(GlobalVariable.customerId, false, d::success, e));
        List<String> titles = new ArrayList<>();
        for (DTOAlertNotificationInfo info : notices.getAlertNotificationInfos()) {
            titles.add(info.getMainHeadingText());
        }
        assertTrue(titles.toString(), titles.containsAll(Arrays.asList("年末年始のお取扱いについて", "システムメンテナンスのお知らせ")));
    }
}
