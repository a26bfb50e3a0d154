/*
 * Drives the home screen for a HomeSceneActivity: it checks activation, loads home data, checks
 * the account list for errors, and passes a status plus the result to the view. Control runs from
 * checkActivation to either the coach screen or fetchHome. If that load fails, initHome loads
 * again through another model call and carries the first error along. Both load paths store the
 * result in homeInfoResult, then call checkAccountInfo, handleAccountErrors and updateStatus in
 * that order, stopping at the first check that returns true. initView must run first because it
 * sets homeModel and launchWorker, which the other methods use without null checks.
 */
package unnamed;

import android.content.Intent;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Iterator;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountBalanceInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOBankAccountInfoData;
import jp.co.solsanex.banking.data.entity.usecase.DTOHomeInfoResult;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CoachScene.CoachSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneModel;
import jp.co.solsanex.banking.presentation.views.NoticeListScene.NoticeListSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.helper.SharedPreferencesHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

public class HomeScenePresenter extends BasePresenter<HomeSceneActivity> {
    /**
     * Holds the last result from either load path. It is set before the checks run and is read by
     * checkAccountInfo, handleAccountErrors and updateStatus, so those methods must not be called
     * before a load succeeds.
     */
    public DTOHomeInfoResult homeInfoResult;
    /**
     * Set by checkActivation. In this class it is used only in the updateStatus log line; the
     * badge requests use GlobalVariable.customerId instead.
     */
    public int homeCustomerId = 0;

    /**
     * ホーム画面 - モデル
     */
    public HomeSceneModel homeModel;
    /**
     * The application object cast to LaunchWorker in initView. The cast throws ClassCastException
     * if the application is of another type.
     */
    public LaunchWorker launchWorker;


    public final MutableLiveData<Boolean> mutableFlag = new MutableLiveData<>();
    /**
     * A read-only view of the same object as mutableFlag, so values posted to mutableFlag reach
     * observers of flag.
     */
    public final LiveData<Boolean> flag = mutableFlag;
    public static void acceptFlag(Boolean flag) {
    }

    /**
     * 初期化
     *
     * @param view HomeSceneActivity
     */
    @Override
    public void initView(HomeSceneActivity view) {
        super.initView(view);
        // homeModel and launchWorker are assigned only here, so every load or badge method needs
        // initView to have run first.
        homeModel = new HomeSceneModel(view.getContext());
        launchWorker = (LaunchWorker) view.getApplication();
    }

    /**
     * コーチマーク画面へ遷移
     */
    public void goToCoachScene() {
        Intent tutorialIntent = new Intent(baseView.getContext(), CoachSceneActivity.class);
        baseView.moveToNextPage(tutorialIntent);
    }

    /**
     * ホーム画面初期化
     */
    public void fetchHome(int customerID, final HomeSceneActivity.HomeStatus needGoStatus) {
        // needGoStatus is written only to this log line; the status shown is chosen from the
        // result, not from this argument.
        LogHelper.d("-----HomeInit-----", "-----Start-----getHome-----customerId:" + customerID + "-----STS:" + needGoStatus);
        // On success the loading dialog is hidden and the result is checked. On failure the same
        // customer is retried through initHome, and the error is kept.
        homeModel.getHome(customerID, "01", result -> {
            // progress dialogを非表示にする
            baseView.hideLoading();
            // The first-call flag is set on both the success path and the failure path, so it
            // marks that getHome answered, not that it succeeded.
            GlobalVariable.getHomeFirstCallFlag = true;
            LogHelper.d("-----getHomeFirstCallFlag-----", "set-----true-----");

            this.homeInfoResult = result;

            // 口座情報確認
            if(checkAccountInfo()) return;
            // 口座情報に取得エラーがある場合、エラー画面へ遷移
            if(handleAccountErrors(null)) return;

            //第一画面表示パターン分け
            if ("0".equals(homeInfoResult.getAccountKbn())) {
                updateStatus(HomeSceneActivity.HomeStatus.STS002);
            } else {
                updateStatus(HomeSceneActivity.HomeStatus.STS003);
            }

        }, error -> {
            GlobalVariable.getHomeFirstCallFlag = true;
            LogHelper.d("-----getHomeFirstCallFlag-----", "set-----true-----");

            // The failed getHome error is passed on, so if the second load succeeds, that error is
            // shown on every account.
            initHome(customerID, error);

        });
    }

    // 口座情報確認
    public final boolean checkAccountInfo() {
        // 情報無しエラー
        boolean isSystemError = false;
        // Returns true when there is no usable account data: a null result holder, a null list or
        // an empty list. The checks short-circuit from left to right, so the list is read only
        // once the holder is known to be non-null. On true the caller stops, because the error
        // screen has already been started.
        if (homeInfoResult.getAccountBalanceItemActivityItemResult() == null
                || homeInfoResult.getAccountBalanceItemActivityItemResult().getAccountBalanceInfos() == null
                || homeInfoResult.getAccountBalanceItemActivityItemResult().getAccountBalanceInfos().size() == 0) {
            
            isSystemError = true;

            // システムエラー
            CustomError error = CustomErrorFactory.getBusinessError(baseView.getContext(),"031", null);
            LogHelper.d("-----HomeScenePresenter-----isSystemError-----", "-----error-----アプリ内業務エラーの031-----");

            ErrorInformation errorInfo = CommonHelper.errorInformationOf(error);
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInfo.setFrameId("01");
            Intent i = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            i.putExtra("errorInformation", errorInfo);
            baseView.startActivity(i);

        }
        return isSystemError;
    }
    
    // 口座情報に取得エラーがある場合、エラー画面へ遷移
    public final boolean handleAccountErrors(CustomError customError){
        //取得した口座情報を精査する
        //error -> 最初に見つかった取得エラーのコードが22の場合の取得エラー
        //sortedError -> アクティベーションエラー、または口座の取得エラー
        //sakiHomeError -> 一番最初に見つかった取得エラーの口座
        boolean isSystemError = false;
        // error decides what is shown and whether true is returned; sortedError is the fallback
        // when error stays null.
        CustomError error = null;
        CustomError sortedError = null;
        CustomError sakiHomeError = null;
        // Starts empty, so an activation error, or a list with no error accounts, sends an empty
        // branch-account extra.
        String forErrorBranchNum = "";
        // An activation error takes priority. When it is present the account list is not scanned
        // at all, and false is returned.
        CustomError activeError = homeInfoResult.getAccountBalanceItemActivityItemResult().getAppLaunchWorkerError();

        //アクティベーションエラーがある場合はそのエラーでエラーレイアウトを表示
        if(activeError != null){
            sortedError = homeInfoResult.getAccountBalanceItemActivityItemResult().getAppLaunchWorkerError();
        }else {
            //アクティベーションエラーがない場合、口座情報の取得状況からエラーを精査します
            Iterator<DTOAccountBalanceInfo> iterator = homeInfoResult.getAccountBalanceItemActivityItemResult().getAccountBalanceInfos().iterator();
            // The loop ends in one of two ways. Either another element is fetched after
            // sortedError was set by a primary account, or the list runs out. When it runs out
            // with no primary account error, sortedError takes the first error seen.
            while (true) {
                if (!iterator.hasNext()) {
                    //最後まで精査した場合は最初に見つかった取得エラーを使う
                    if (sortedError == null) {
                        sortedError = sakiHomeError;
                    }
                    break;
                }
                // An element is taken before the sortedError check. So a primary-account error
                // found in the last element ends the loop through the hasNext branch, where the
                // non-null sortedError is kept.
                DTOAccountBalanceInfo accountBalanceInfo = iterator.next();
                if(sortedError != null) {
                    break;
                }
                // Every account of the element is checked, but only accounts whose getError is
                // non-null change any state.
                for (DTOBankAccountInfoData dataInfo: accountBalanceInfo.getBankAccountInfoDataList()) {

                    if(dataInfo.getError() != null){
                        if (sakiHomeError == null) {
                            sakiHomeError = dataInfo.getError();
                        }
                        // The branch-account text is overwritten for each error account. It ends
                        // up describing the last error account scanned before the loop stops,
                        // which is the primary one when one was found.
                        forErrorBranchNum = dataInfo.getBranchNumber();
                        String forErrorAccountNum = dataInfo.getAccountNumber();
                        int accountNumLength = forErrorAccountNum.length();
                        // Numbers shorter than seven characters are kept whole. Longer ones go
                        // through lastChars with 7, and lose one leading 0 if that result starts
                        // with it.
                        if (accountNumLength >= 7) {
                            forErrorAccountNum = CommonHelper.lastChars(forErrorAccountNum, 7);
                            if (forErrorAccountNum.startsWith("0")) {
                                forErrorAccountNum = forErrorAccountNum.substring(1);
                            }
                        }
                        // The text is built by concatThree from the branch, a hyphen and the
                        // account number.
                        forErrorBranchNum = CommonHelper.concatThree(forErrorBranchNum, "-", forErrorAccountNum);
                        // This tests the first code of sakiHomeError, which is the first error
                        // met, not the current account's error. Once that code is 22, every later
                        // error account overwrites error and sets the true return.
                        if ("22".equals(sakiHomeError.getErrors().get(0).getErrorCode())) {
                            error = dataInfo.getError();
                            isSystemError = true;
                        }
                        // A primary account (flag 1) with an error becomes sortedError. The break
                        // leaves only this inner loop, and the outer loop stops on its next pass.
                        if ("1".equals(dataInfo.getPrimaryFlag())) {
                            sortedError = dataInfo.getError();
                            break;
                        }
                    }
                }
            }
        }

        //引数のエラーがある場合は全口座にそのエラーを設定してエラーレイアウトを表示
        if(customError != null){
            // With an outside error, every account's error is replaced by it, and it wins over
            // anything found in the scan. isSystemError still comes only from the scan.
            LogHelper.d("-----HomeInit-----", "-----getHomeErrorCallBack-----");
            for (DTOAccountBalanceInfo accountBalanceInfo: homeInfoResult.getAccountBalanceItemActivityItemResult().getAccountBalanceInfos()) {
                for (DTOBankAccountInfoData dataInfo: accountBalanceInfo.getBankAccountInfoDataList()) {
                    dataInfo.setError(customError);
                }
            }
            error = customError;
        }else if(error == null){
            // Without an outside error, a code-22 error is shown; otherwise the primary,
            // activation or first error held in sortedError is shown.
            error = sortedError;
        }
        // The screen opens for any chosen error, but true is returned only in the code-22 case.
        // For other errors the caller goes on to updateStatus.
        if (error != null) {
            ErrorInformation errorInfo = CommonHelper.errorInformationOf(error);
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInfo.setFrameId("01");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("BRANCH_ACCOUNT_NUM", forErrorBranchNum);
            intent.putExtra("errorInformation", errorInfo);
            baseView.startActivity(intent);
        }

        return isSystemError;
    }

    /**
     * ホーム初期化(エラーの場合)
     *
     * @param customerID 顧客ID
     * @param customError ホーム取得時のエラー
     */
    public final void initHome(int customerID, CustomError customError) {
        LogHelper.d("-----HomeInit-----", "-----fetchHome-----Start-----");

        // Uses homeModel.fetchHome rather than getHome and passes no frame code. Success runs the
        // same checks as fetchHome, but passes the earlier error on and leads to STS007 or STS008.
        homeModel.fetchHome(customerID, result -> {
            // progress dialogを非表示にする
            baseView.hideLoading();

            this.homeInfoResult = result;

            // 口座情報確認
            if(checkAccountInfo()) return;
            // 口座情報に取得エラーがある場合、エラー画面へ遷移
            if(handleAccountErrors(customError)) return;

            //第一画面表示パターン分け
            if ("0".equals(homeInfoResult.getAccountKbn())) {
                updateStatus(HomeSceneActivity.HomeStatus.STS007);
            } else {
                updateStatus(HomeSceneActivity.HomeStatus.STS008);
            }

        }, error -> {
            // On failure the badge counts are still requested before the loading dialog closes and
            // the error screen opens. The error goes straight into ErrorInformation rather than
            // through errorInformationOf.
            fetchBadgeNumbers();
            baseView.hideLoading();
            LogHelper.d("-----HomeInit-----", "-----fetchHome-----error");
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error);
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInfo.setFrameId("01");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            baseView.startActivity(intent);
        });
    }

    /**
     * Runs after a load passes its checks. It starts the transfer, important-notice and
     * unread-notice badge requests, then passes homeStatus and homeInfoResult to the view; nothing
     * in this method waits for the badge callbacks before that view call.
     */
    public final void updateStatus(HomeSceneActivity.HomeStatus homeStatus) {
        LogHelper.d("-----HomeInit-----", CommonHelper.newBuilder("-----End-----goStatus-----customerId:").append(homeCustomerId).append("-----STS:").append(homeStatus).toString());
        // 振込のバッジ数を取得して保存する
        launchWorker.fetchBadgeNumber(String.valueOf(GlobalVariable.customerId),
                (Integer integer) -> {
                    // The transfer count is stored under BADGE_NUMBER_TRANSFER as well as shown. A
                    // failure here is only logged, unlike the other two badge requests.
                    SharedPreferencesHelper.saveData(baseView.getContext(), "BADGE_NUMBER_TRANSFER", integer);
                    baseView.setBudgeNumber(integer);
                },
                (error) -> {
                    LogHelper.d("-----worker.fetchBadgeNumber-----", "-----error-----");
                });
        fetchBadgeNumbers();
        // 口座情報を渡す
        baseView.updateHomeFragmentViews(homeStatus, homeInfoResult);
    }

    /**
     * Requests two counts for GlobalVariable.customerId, both with false as the second argument.
     * Each success updates one view counter and each failure opens the error screen, so if both
     * fail the screen can be started twice.
     */
    public void fetchBadgeNumbers(){
        //重要なお知らせのバッジ表示数を取得
        launchWorker.fetchImportantBadgeNumber(String.valueOf(GlobalVariable.customerId),
                false,
                integer -> baseView.setImportantNumber(integer),
                (error) -> {
                    ErrorInformation errorInfo = CommonHelper.errorInformationOf(error);
                    errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInfo.setFrameId("01");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInfo);
                    baseView.startActivity(intent);
                    LogHelper.d("-----Home-fetchImportantBadgeNumber-error-", "重要なお知らせバッジの表示数");
                });

        //お知らせ未読件数を取得
        launchWorker.fetchIconBadgeNumber(String.valueOf(GlobalVariable.customerId),
                false,
                integer -> baseView.setIconNumber(integer),
                (error) -> {
                    ErrorInformation errorInfo = CommonHelper.errorInformationOf(error);
                    errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInfo.setFrameId("01");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInfo);
                    baseView.startActivity(intent);
                    LogHelper.d("-----Home-fetchIconBadgeNumber-error-", "お知らせ未読件数");
                });
    }

    /**
     * アクティベーションチェック
     */
    public void checkActivation(int customerID, HomeSceneActivity.HomeStatus needGoStatus) {
        // Kept for the updateStatus log line.
        this.homeCustomerId = customerID;

        // progress dialogを表示する
        baseView.showLoading(2);

        // setHomeSceneActivity receives baseView before homeActivationCheck is started.
        LaunchWorker application = (LaunchWorker) baseView.getApplication();
        application.setHomeSceneActivity(baseView);
        // The customer id is sent as a string, with 1 as the second argument. The success branch
        // does not read isAllCompleted.
        application.homeActivationCheck(String.valueOf(customerID),
                1,
                isAllCompleted -> {
                    // A coach-mark version of 0 sends the user to the coach screen and skips the
                    // home load. Any other value goes on to fetchHome, whose callbacks close the
                    // loading dialog.
                    if (application.getCoachMarkSubmittedVresion() == 0) {
                        baseView.hideLoading();
                        goToCoachScene();
                    } else {
                        fetchHome(customerID, needGoStatus);
                    }
                },
                (error) -> {
                    // An activation failure closes the dialog and opens the error screen with the
                    // raw error.
                    baseView.hideLoading();
                    LogHelper.d("-----HomeInit-----", "-----homeActivationCheck-----error");
                    ErrorInformation errorInfo = new ErrorInformation();
                    errorInfo.setCustomError(error);
                    errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInfo.setFrameId("01");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInfo);
                    baseView.startActivity(intent);
                });
    }

    /**
     * お知らせ一覧画面遷移
     */
    public void goToNoticeList() {
        Intent intent = new Intent(baseView.getContext(), NoticeListSceneActivity.class);
        baseView.moveToNextPage(intent);
        // The transition animation is set right after the page change so that it applies to that
        // change.
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Opens the error screen for an error passed in from elsewhere, with the same customer number
     * and frame id 01 as the other error paths.
     */
    public void showError(CustomError error) {
        LogHelper.d("-----Home-changeView-error-", "");
        ErrorInformation errorInfo = new ErrorInformation();
        errorInfo.setCustomError(error);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInfo.setFrameId("01");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInfo);
        baseView.startActivity(intent);
    }
}
