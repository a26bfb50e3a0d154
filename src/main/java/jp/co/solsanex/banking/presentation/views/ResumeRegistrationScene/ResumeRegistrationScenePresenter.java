/*
 * Drives the actions of the resume-registration screen. initView must run before any other method,
 * because it creates the scrape-login presenter and the model that the others use. cancel chains
 * two asynchronous calls, deleting the direct card and then fetching login information, and routes
 * by the returned pattern. If either call fails, the customer error screen opens with frame id
 * "39". goScrapLogin hands off to the scrape-login presenter, and goNeedPINAgainScene opens the
 * PIN re-entry screen.
 */
package jp.co.solsanex.banking.presentation.views.ResumeRegistrationScene;

import android.content.Intent;

import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CashcardLoginScene.CashcardLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.NeedPINAgainScene.NeedPINAgainSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.ScrapeLoginCommon.ScrapeLoginCommonPresenter;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

import unnamed.CommonHelper;

public class ResumeRegistrationScenePresenter extends BasePresenter<ResumeRegistrationSceneActivity> {
    // スクレイピング共通方針
    public ScrapeLoginCommonPresenter scrapeLoginPresenter;
    // レジューム登録可否シーンModel
    public ResumeRegistrationSceneModel model;

    @Override
    public void initView(ResumeRegistrationSceneActivity context) {
        super.initView(context);
        scrapeLoginPresenter = new ScrapeLoginCommonPresenter();
        // The scrape-login presenter is bound to the same activity as this presenter.
        scrapeLoginPresenter.initView(context);
        // The model takes the activity's context, so its use cases run against this screen's
        // context.
        model = new ResumeRegistrationSceneModel(context.getContext());
    }

    /**
     * データ削除後で、ログイン情報を取得して、画面を遷移する
     * @param hashedCustomerId ユーザを識別するハッシュID
     */
    public void cancel(String hashedCustomerId) {
        // Login information is requested only inside the deletion's success callback, so it is
        // read after deletion. The boolean result is not checked, so a false result still
        // proceeds.
        model.doDirectCardDelete(hashedCustomerId, (boolResule) -> {
            model.getLoginInformation((LoginInformationResult) -> {
                // A null result, or a pattern other than 0, 1 or 2, leaves the user on this screen
                // with no navigation.
                if (LoginInformationResult != null) {
                    if (LoginInformationResult.getPattern() == 2) {
                        // パターン２の場合
                        Intent intent = new Intent(baseView.getContext(), ReauthenticationSceneActivity.class);
                        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target and
                        // drops the activities above it. Pattern 0 below sets no flags, so its
                        // screen is pushed on top of the stack.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        baseView.moveToNextPage(intent);
                    } else if (LoginInformationResult.getPattern() == 1) {
                        // パターン1の場合
                        Intent intent = new Intent(baseView.getContext(), CashcardLoginSceneActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        baseView.moveToNextPage(intent);
                    } else if (LoginInformationResult.getPattern() == 0) {
                        // パターン0の場合
                        Intent intent = new Intent(baseView.getContext(), StartRegistrationSceneActivity.class);
                        // The start-registration screen receives status "STS002" on this path.
                        intent.putExtra(IntentName.START_REGISTRATION_SCENE_STS_STATUS, "STS002");
                        baseView.moveToNextPage(intent);
                    }
                }
            }, (errorCode) -> {
                // エラー画面に遷移する
                ErrorInformation errorInfo = CommonHelper.errorInformationOf(errorCode);
                // 顧客番号
                errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                // 遷移元の画面ID
                errorInfo.setFrameId("39");
                // Errors open the error screen with startActivity rather than moveToNextPage.
                Intent happenErrorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                happenErrorIntent.putExtra("errorInformation", errorInfo);
                baseView.startActivity(happenErrorIntent);
            });
        }, (errorCode) -> {
            // エラー画面に遷移する
            ErrorInformation errorInfo = CommonHelper.errorInformationOf(errorCode);
            // 顧客番号
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            // 遷移元の画面ID
            errorInfo.setFrameId("39");
            // Same handling as the inner error callback. This one runs when the deletion itself
            // fails, so login information is never fetched.
            Intent happenErrorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            happenErrorIntent.putExtra("errorInformation", errorInfo);
            baseView.startActivity(happenErrorIntent);
        });
    }

    /**
     * ログイン
     * @param accountNum 顧客番号
     * @param secondPassword 第二暗証番号
     * @param statuFrom レジューム登録状態から
     */
    public void goScrapLogin(String accountNum, String secondPassword, String statuFrom) {
        // スクレイピングログインを実行する
        scrapeLoginPresenter.doScrapeLoginByCustomerNum(accountNum, "", secondPassword, statuFrom, 9);
    }

    /**
     * 第二暗証番号再検証シーンに遷移
     */
    public void goNeedPINAgainScene(String hashedCustomerId, String phoneNumber, String statusFrom){
        Intent intent = new Intent(baseView.getContext(), NeedPINAgainSceneActivity.class);
        intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
        intent.putExtra("SMS_TEL_NUMBER", phoneNumber);
        intent.putExtra("STATUS_FROM", statusFrom);
        // The first-password extra is always empty on this path.
        intent.putExtra("FIRST_PWD", "");
        // Started through the context with no flags, so this screen stays in the back stack.
        baseView.getContext().startActivity(intent);
    }
}
