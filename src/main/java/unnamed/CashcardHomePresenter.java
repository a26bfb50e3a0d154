/*
 * Drives the cash-card home screen. checkBiometricsAndActivate either sends the user to biometrics
 * setup or runs home activation, then loads the account and transactions. A failed load is retried
 * once through fetchCashCardAccount, except for codes 7, 8 and 22. Each success callback stores
 * its result in accountAndTransaction before isAmountMissing and handleAccountError read it, then
 * updates the views with STS002 (first load) or STS005 (retry). Every failure builds an
 * ErrorInformation with the customer number and frame id "23" and starts CustomerErrorActivity.
 * attachView or initView must run first, because they set baseView and model.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOCashCardAccountAndTransactionResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.BiometricsSettingScene.BiometricsSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneModel;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

public class CashcardHomePresenter extends BasePresenter{

    /**
     * Holds the latest load result. isAmountMissing and handleAccountError dereference it, so they
     * may only run after a load callback has assigned it.
     */
    public DTOCashCardAccountAndTransactionResult accountAndTransaction;
    public CashcardHomeSceneModel model;

    /**
     * initialize method definition
     *
     * @param activity view
     */
    public void attachView(final CashcardHomeSceneActivity activity) {
        super.initView(activity);
        activity.getContext();
        // The model is rebuilt on each attach. The load and biometrics methods use it, so they
        // need attachView or initView to have run first.
        model = new CashcardHomeSceneModel(activity.getContext());

    }

    @Override
    public void initView(BaseView view) {
        // The view must be a CashcardHomeSceneActivity, otherwise this cast throws
        // ClassCastException. Every method below also casts baseView to that type.
        CashcardHomeSceneActivity activity = (CashcardHomeSceneActivity) view;
        super.initView(activity);
        activity.getContext();
        model = new CashcardHomeSceneModel(activity.getContext());
    }

    /**
     * キャッシュカード口座情報と取引一覧を取得する。
     * エラーコード 7・8・22 以外のエラーの場合は再取得する。
     */
    public final void loadCashCardAccountAndTransaction(final String accountId) {

        // The success path hides loading, stores the result, then runs two checks. Each check
        // opens the error screen itself and returns true, which ends the callback early.
        model.getCashCardAccountAndTransaction(accountId, "23", accountAndTransaction -> {
            ((CashcardHomeSceneActivity)this.baseView).hideLoading();
            this.accountAndTransaction = accountAndTransaction;

            // 残高が取得できていない場合
            if (this.isAmountMissing()){
                return;
            }

            // エラーコード 22 の場合
            if (handleAccountError(null)){
                return;
            }

            // STS002 marks a result from the first request. The retry path passes STS005 instead.
            updateHomeViews(CashcardHomeSceneActivity.CashcardStatus.STS002);

        }, error -> {

            // エラーコード 7・8・22 の場合はエラー画面に遷移する
            if ("7".equals(error.getErrors().get(0).getErrorCode())
                    || "8".equals(error.getErrors().get(0).getErrorCode())
                    || "22".equals(error.getErrors().get(0).getErrorCode())) {

                ((CashcardHomeSceneActivity)this.baseView).hideLoading();
                // Only the first error entry's code is checked, so getErrors() must be non-empty.
                // Codes 7, 8 and 22 skip the retry and go straight to the error screen.
                LogHelper.d("-----CashcardHomeScenePresenter->getCashCardAccountAndTransaction", "-----error-----7-or-8-or-22-----");
                ErrorInformation errorInfo = new ErrorInformation();
                errorInfo.setCustomError(error);
                String customerNumber = CustomErrorFactory.getCustomerNumber(((CashcardHomeSceneActivity)this.baseView).getContext());
                errorInfo.setCustomerNum(customerNumber);
                errorInfo.setFrameId("23");
                Intent intent = new Intent((Context) this.baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInfo);
                ((CashcardHomeSceneActivity)this.baseView).startActivity(intent);
                return;
            }

            // Any other code, for example "5", triggers exactly one retry. The original error is
            // carried along for handleAccountError.
            fetchCashCardAccount(accountId, error);
        });

    }

    /**
     * キャッシュカード口座情報と取引一覧を再取得する。
     */
    public final void fetchCashCardAccount(final String accountId, CustomError error) {
        // This is the single retry. A failure here goes straight to the error screen with no
        // further attempt.
        model.fetchCashCardAccountAndTransaction(accountId,  accountAndTransaction -> {
            ((CashcardHomeSceneActivity)this.baseView).hideLoading();
            this.accountAndTransaction = accountAndTransaction;

            // 残高が取得できていない場合
            if (this.isAmountMissing()){
                return;
            }

            // エラーコード 22 の場合
            if (handleAccountError(error)){
                return;
            }

            // STS005 tells the view that the data came from the retry request.
            updateHomeViews(CashcardHomeSceneActivity.CashcardStatus.STS005);

        }, error1 -> {
            // The badge count is requested even on retry failure, before the error screen opens.
            loadImportantBadgeNumber();
            ((CashcardHomeSceneActivity)this.baseView).hideLoading();
            LogHelper.d("-----CashcardHomeScenePresenter->fetchCashCardAccountAndTransaction", "");
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error1);
            String customerNumber = CustomErrorFactory.getCustomerNumber(((CashcardHomeSceneActivity)this.baseView).getContext());
            errorInfo.setCustomerNum(customerNumber);
            errorInfo.setFrameId("23");
            Intent intent = new Intent((Context) this.baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            ((CashcardHomeSceneActivity)this.baseView).startActivity(intent);
        });
    }

    /**
     * cashcard account error handle
     *
     * @param customError customError
     * @return true: 取得結果のエラーコードが 22 の場合
     */
    public final boolean handleAccountError(CustomError customError) {
        // The return value is true only when the stored result's first error code is "22". Opening
        // the error screen is decided separately.
        Boolean apiExecuteError = false;
        CustomError accountError = null;
        // api 実行に失敗
        if (accountAndTransaction.getError() != null) {

            accountError = accountAndTransaction.getError();

            // エラーコード = 22
            if ("22".equals(accountAndTransaction.getError().getErrors().get(0).getErrorCode())) {
                apiExecuteError = true;
            }
        }
        // 渡されたエラーがない場合は取得結果のエラーを使う
        if (customError == null) {
            // Example: the first load passes null. If the result carries code "22", that error is
            // shown and true is returned. If the result has no error, nothing opens and false is
            // returned.
            customError = accountError;
        }
        if (customError != null) {

            // This path builds the ErrorInformation through CommonHelper.errorInformationOf, while
            // the other error paths call setCustomError on a new instance.
            ErrorInformation errorInfo = CommonHelper.errorInformationOf(customError);
            String customerNumber = CustomErrorFactory.getCustomerNumber(((CashcardHomeSceneActivity)this.baseView).getContext());
            errorInfo.setCustomerNum(customerNumber);
            errorInfo.setFrameId("23");
            Intent intent = new Intent(((CashcardHomeSceneActivity)this.baseView).getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            ((CashcardHomeSceneActivity)this.baseView).startActivity(intent);
        }

        return apiExecuteError;
    }

    /**
     * 通知一覧画面に遷移する
     */
    public void moveToNoticeList() {
        Intent intent = new Intent(((CashcardHomeSceneActivity)this.baseView).getContext(), NoticeListSceneActivity.class);
        ((CashcardHomeSceneActivity)this.baseView).moveToNextPage(intent);
        ((CashcardHomeSceneActivity)this.baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * update view after got data success.
     */
    public final void updateHomeViews(CashcardHomeSceneActivity.CashcardStatus cashcardStatus) {
        // The badge number is refreshed before the fragments are redrawn with the new status and
        // data.
        loadImportantBadgeNumber();
        ((CashcardHomeSceneActivity)this.baseView).updateCashcardHomeFragmentViews(cashcardStatus, accountAndTransaction);
    }

    /**
     * バイオメトリクス情報を取得し、未設定ならバイオメトリクス設定画面に遷移する。
     * それ以外の場合はメイン画面アクセス認証を実行する。
     */
    public void checkBiometricsAndActivate(final String accountId) {
        ((CashcardHomeSceneActivity)this.baseView).showLoading(2);
        // The setup screen opens only when both the registration flag and the app's display
        // version are 0. Otherwise the display version becomes 1, so the `== 0` test fails on
        // later calls for as long as the app keeps that value, and activation runs.
        model.getBiometricInfo(biometricInformationRegistFlag -> {
            // The application object must be a LaunchWorker, otherwise this cast throws.
            LaunchWorker myApp = (LaunchWorker) ((CashcardHomeSceneActivity)this.baseView).getApplication();
            // バイオメトリクス情報未設定
            if (biometricInformationRegistFlag.intValue() == 0 && myApp.getBiometricsDisplayVersion() == 0) {
                ((CashcardHomeSceneActivity)this.baseView).hideLoading();
                // Loading is hidden first because setup replaces activation, and no load callback
                // would hide it.
                moveToBiometricsSettingScene();
            } else {
                myApp.setBiometricsDisplayVersion(1);
                activateHome(accountId, myApp);
            }
        }, error -> {
            ((CashcardHomeSceneActivity)this.baseView).hideLoading();
            LogHelper.d("-----CashcardHomeScenePresenter->homeActivationCheck", "error");
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error);
            String customerNumber = CustomErrorFactory.getCustomerNumber(((CashcardHomeSceneActivity)this.baseView).getContext());
            errorInfo.setCustomerNum(customerNumber);
            errorInfo.setFrameId("23");
            Intent intent = new Intent((Context) this.baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            ((CashcardHomeSceneActivity)this.baseView).startActivity(intent);
        });
    }

    /**
     * <pre>
     * メイン画面アクセス認証を実行した後に口座取引一覧取得を実行する。
     * メイン画面アクセス認証でエラーを検知した場合には取引一覧取得を実行しない。
     * </pre>
     *
     * @param accountId 口座Ｉｄ
     * @param myApp 共通処理クラス
     */
    public final void activateHome(final String accountId, final LaunchWorker myApp) {

        // メイン画面アクセス認証
        myApp.homeActivationCheck(accountId, 2, activationStatus -> {

            // キャッシュカード口座情報取得
            loadCashCardAccountAndTransaction(accountId);
        }, error -> {
            ((CashcardHomeSceneActivity)this.baseView).hideLoading();
            // When activation fails, the account load is never started; only the error screen
            // opens.
            LogHelper.d("-----CashcardHomeScenePresenter->homeActivationCheck", "error");
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error);
            String customerNumber = CustomErrorFactory.getCustomerNumber(((CashcardHomeSceneActivity)this.baseView).getContext());
            errorInfo.setCustomerNum(customerNumber);
            errorInfo.setFrameId("23");
            Intent intent = new Intent((Context) this.baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            ((CashcardHomeSceneActivity)this.baseView).startActivity(intent);
        });

    }

    /**
     * get important badge number
     */
    public void loadImportantBadgeNumber() {
        ((LaunchWorker) ((CashcardHomeSceneActivity)this.baseView).getApplication()).fetchImportantBadgeNumber(String.valueOf(GlobalVariable.cashcardAccountId), Boolean.TRUE, badgeNumber -> {
            ((CashcardHomeSceneActivity)this.baseView).setImportantBadgeNumber(badgeNumber);
        }, error -> {
            // The badge request uses GlobalVariable.cashcardAccountId, not an accountId argument.
            // Its failure opens the error screen like the other paths.
            LogHelper.d("-----CashcardHomeScenePresenter->fetchImportantBadgeNumber", "");
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error);
            String customerNumber = CustomErrorFactory.getCustomerNumber(((CashcardHomeSceneActivity)this.baseView).getContext());
            errorInfo.setCustomerNum(customerNumber);
            errorInfo.setFrameId("23");
            Intent intent = new Intent((Context) this.baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            ((CashcardHomeSceneActivity)this.baseView).startActivity(intent);
        });
    }

    /**
     * 残高が取得できていない場合、業務エラー032のエラー画面に遷移する。
     *
     * @return true: 残高が取得できていない場合
     */
    public final boolean isAmountMissing() {
        boolean amountMissing;
        // The amount counts as present only if the info object exists and currentAmount is neither
        // null nor "". Example: currentAmount "" means the amount is missing and business error
        // "032" is shown.
        if (accountAndTransaction.getCashCardAccountInfoData() != null
                && accountAndTransaction.getCashCardAccountInfoData().getCurrentAmount() != null
                && !"".equals(accountAndTransaction.getCashCardAccountInfoData().getCurrentAmount())) {
            amountMissing = false;
        } else {
            amountMissing = true;
            // The error shown here is the app-side business error "032", built locally rather than
            // taken from the response.
            CustomError businessError = CustomErrorFactory.getBusinessError(((CashcardHomeSceneActivity)this.baseView).getContext(), "032", null);
            LogHelper.d("-----CashcardHomeScenePresenter-----isSystemError-----",
                    "-----error-----\u30a2\u30d7\u30ea\u5185\u696d\u52d9\u30a8\u30e9\u30fc\u306e032-----");
            ErrorInformation errorInfo = CommonHelper.errorInformationOf(businessError);
            String customerNumber = CustomErrorFactory.getCustomerNumber(((CashcardHomeSceneActivity)this.baseView).getContext());
            errorInfo.setCustomerNum(customerNumber);
            errorInfo.setFrameId("23");
            Intent intent = new Intent(((CashcardHomeSceneActivity)this.baseView).getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            ((CashcardHomeSceneActivity)this.baseView).startActivity(intent);
        }
        // Callers return on true, so the views are not updated after this error screen opens.
        return amountMissing;
    }

    public void moveToBiometricsSettingScene(){
        Intent intent = new Intent(((CashcardHomeSceneActivity)this.baseView).getContext(), BiometricsSettingSceneActivity.class);
        // The extra tells the settings screen that it was opened as the first load from cash-card
        // home.
        intent.putExtra(IntentName.FIRST_LOAD_ACTION, IntentName.CASH_CARD_HOME_FIRST_LOAD_ACTION);
        ((CashcardHomeSceneActivity)this.baseView).moveToNextPage(intent);
        ((CashcardHomeSceneActivity)this.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * エラー情報画面に遷移する。
     */
    public void showErrorInformation(CustomError error) {
        // This is the same error-screen path as the callbacks use, exposed for callers that
        // already hold a CustomError.
        LogHelper.d("-----setTotalAmountHideFlag", "error");
        ErrorInformation errorInfo = new ErrorInformation();
        errorInfo.setCustomError(error);
        String customerNumber = CustomErrorFactory.getCustomerNumber(((CashcardHomeSceneActivity)this.baseView).getContext());
        errorInfo.setCustomerNum(customerNumber);
        errorInfo.setFrameId("23");
        Intent intent = new Intent((Context) this.baseView, CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInfo);
        ((CashcardHomeSceneActivity)this.baseView).startActivity(intent);
    }

    // 何もしない
    public static void setTotalAmountHideFlag(final Boolean totalAmountHideFlag) {
    }

}
