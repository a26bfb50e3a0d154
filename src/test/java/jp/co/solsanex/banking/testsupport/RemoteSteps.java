package jp.co.solsanex.banking.testsupport;

import android.app.NotificationManager;
import android.content.Context;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BiConsumer;

import jp.co.solsanex.banking.data.datastore.BaseDataStore;
import jp.co.solsanex.banking.data.entity.database.AppStatuses;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.storage.database.DatabaseManager;
import jp.co.solsanex.banking.data.storage.database.SqlCipherHost;
import jp.co.solsanex.banking.data.entity.database.Credentials;
import jp.co.solsanex.banking.data.entity.usecase.DTOHomeInfoResult;
import jp.co.solsanex.banking.data.entity.database.BankTransactionData;
import jp.co.solsanex.banking.domain.usecase.MHActivateDirectLoginTokenUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHHomeUseCaseImpl;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/** Use case calls against the bank stand-in, awaited: the scrape login the login screens run, the home's first fetch. */
public final class RemoteSteps {
    private RemoteSteps() {
    }

    /** Runs a use case call and returns what reached its success or error callback. */
    public static <T> Object call(BiConsumer<DataCallBack<T>, ErrorCallBack> call) {
        AtomicReference<Object> result = new AtomicReference<>();
        call.accept(result::set, e -> result.set(e == null ? new CustomError() : e));
        Await.until(() -> result.get() != null);
        return result.get();
    }

    @SuppressWarnings("unchecked")
    public static <T> T ok(BiConsumer<DataCallBack<T>, ErrorCallBack> call) {
        Object r = call(call);
        if (r instanceof CustomError) {
            throw new AssertionError("error: " + r);
        }
        return (T) r;
    }

    /** The database outlives a test (one JVM): empty it (Room clears off the main thread). */
    private static void clear(Context context) {
        SqlCipherHost.load();
        Thread clear = new Thread(new DatabaseManager(context).getAppDatabase()::clearAllTables);
        clear.start();
        try {
            clear.join();
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** An empty database with the one app status row (its UUID) the app's first start leaves. */
    public static void appStatus(Context context) {
        clear(context);
        AppStatuses status = new AppStatuses();
        status.uuid = "0f1e2d3c-4b5a-6978-8796-a5b4c3d2e1f0";
        new DatabaseManager(context).getAppDatabase().appStatusesDao().insertAll(Collections.singletonList(status)).blockingGet();
    }

    /** The login screens' scrape login: customer number (DA00000003, form post, DA00000005/007), then password (DA00000045). */
    public static Object login(Context context, String customerNumber, String password) {
        appStatus(context);
        MHDirectLoginUseCaseImpl useCase = new MHDirectLoginUseCaseImpl(context);
        ok((d, e) -> useCase.scrapeLoginByCustomerNum(customerNumber, d::success, e));
        return call((d, e) -> useCase.authentication(password, d::success, e));
    }

    /** The stored token row of the logged-in customer. */
    public static Credentials credentials(Context context) {
        return new DatabaseManager(context).getAppDatabase().credentialsDao().getAll().blockingGet().get(0);
    }

    /** The home screen's first fetch (HomeScenePresenter: getHome(customerId, "01")). */
    public static DTOHomeInfoResult home(Context context) {
        // the home screen sets this when its view is made (HomeFragment)
        LaunchWorker.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        MHHomeUseCaseImpl useCase = new MHHomeUseCaseImpl(context);
        return ok((d, e) -> useCase.getHome(GlobalVariable.customerId, "01", d, e));
    }

    /** Resets what these steps set (statics outlive a test). */
    public static void reset(Context context) {
        clear(context);
        LaunchWorker.manager = null;
        GlobalVariable.tokenIssueFlag = 1;
        GlobalVariable.customerId = 0;
        GlobalVariable.hashedCustomerNumber = null;
        GlobalVariable.loginTime = null;
        GlobalVariable.custNo = null;
        GlobalVariable.sessionId = null;
        BaseDataStore.mHostName = null;
        BaseDataStore.mCookie = null;
        BaseDataStore.mFrameId = null;
        BaseDataStore.mTargetId = null;
        BaseDataStore.mLuId = null;
        BaseDataStore.mToken = null;
        BaseDataStore.mFormId = null;
        BaseDataStore.mSubIndex = null;
        BaseDataStore.mPostKey = null;
    }

    /** Login, then the token a later start issues (DJ01010300), as the login screens do. */
    public static void loginWithToken(Context context) {
        login(context, "1234567890", "pass1234");
        GlobalVariable.tokenIssueFlag = 1; // 0 only before the first issue of a process
        MHActivateDirectLoginTokenUseCaseImpl token = new MHActivateDirectLoginTokenUseCaseImpl(context);
        ok((d, e) -> token.getToken(String.valueOf(GlobalVariable.customerId), d::success, e));
    }

    /** The transaction rows stored for an account: "information amount" each. */
    public static java.util.List<String> stored(Context context, String accountId) {
        java.util.List<String> rows = new java.util.ArrayList<>();
        for (BankTransactionData t : new DatabaseManager(context).getAppDatabase().bankTransactionDataDao().getAll().blockingGet()) {
            if (accountId.equals(t.getAccountId())) {
                rows.add(t.getTransactionInformation() + " " + t.getTransactionAmount());
            }
        }
        return rows;
    }

    /** A screen's context: the logged-in API calls run from a screen (ApiManager takes it as its BaseActivity). */
    public static Context screen() {
        return org.robolectric.Robolectric.buildActivity(jp.co.solsanex.banking.shared.base.BaseActivity.class).setup().get();
    }
}
