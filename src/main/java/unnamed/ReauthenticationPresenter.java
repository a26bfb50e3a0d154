/*
 * Drives the reauthentication screen. initView must run first: it captures the context, creates
 * the model and a scrape login presenter bound to the same activity, and reads the background stay
 * time and the previous screen from the launching intent. handleBiometricInfo then maps a
 * biometric status code to one route: scrape login, 4- or 6-digit passcode login, passcode setup,
 * or revoke followed by the customer error screen. It hides the splash a second later. Error paths
 * build an ErrorInformation with frame id "08" and start CustomerErrorActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneActivity;
import jp.co.solsanex.banking.presentation.views.ReauthenticationScene.ReauthenticationSceneModel;
import jp.co.solsanex.banking.presentation.views.ScrapeLoginCommon.ScrapeLoginCommonPresenter;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;
import jp.co.solsanex.banking.shared.worker.RevokeWorker;

/**
 * 再認証画面プレゼンター
 */
public class ReauthenticationPresenter extends BasePresenter<ReauthenticationSceneActivity> {

    /**
     * Created in initView from the activity's context; navigateToPassCodeSet uses it to reset the
     * failure count.
     */
    public ReauthenticationSceneModel model;

    /**
     * Captured in initView; only the revoke success path reads it, to build the business error,
     * while the other paths call baseView.getContext() directly.
     */
    public Context context;

    /**
     * 前画面情報
     */
    public int fromScene;

    /**
     * Defaults to 4 when the launching intent lacks the extra; both passcode login routes forward
     * it unchanged.
     */
    @LaunchWorker.BackgroundStayTime
    public int backgroundStayTime;

    /**
     * 顧客番号
     */
    public String customerIdText;

    /**
     * スクレイプログインPresenter
     */
    public ScrapeLoginCommonPresenter scrapeLoginPresenter;

    /**
     * 初期化処理
     * @param view Activiy
     */
    @Override
    public void initView(ReauthenticationSceneActivity view) {
        super.initView(view);

        context = view.getContext();

        model = new ReauthenticationSceneModel(view.getContext());

        // A second presenter is created and bound to this same activity, so the scrape login
        // started by retryScrapeLogin runs against this screen's view.
        scrapeLoginPresenter = new ScrapeLoginCommonPresenter();
        scrapeLoginPresenter.initView(view);

        // 前画面からバックグランド待ち時間を取得
        backgroundStayTime = view.getIntent().getIntExtra(IntentName.SPLASH_SCENE_BG_TIME, 4);

        // 前画面情報
        fromScene = view.getIntent().getIntExtra(IntentName.REAUTHENTICATION_SCENE_FROM, 0);

    }

    /**
     * 利用規約画面に遷移する
     * @param terms 規約キー
     */
    public void goTermOfUse(String terms) {
        Intent intent = new Intent(baseView.getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, terms);
        // The transition override follows moveToNextPage, so the new screen enters with the
        // up-fade animation and this one leaves with none (0).
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * 画面上の生体認証アイコンを更新する
     * @param status 生体情報
     */
    public void updateBiometricIcon(Integer status) {
        baseView.hideLoading();
        baseView.setBiometricIcon(status);
    }

    /**
     * 6桁パスコードログイン画面に遷移
     */
    public void navigateToPassCode6Pin(){
        Intent intent = new Intent(baseView.getContext(), PassCodeLoginSceneActivity.class);
        // Both passcode login routes send the stay time under the same init key and differ only in
        // the pen flag string, "6pin" here and "4pin" below.
        intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_INIT_DTO, backgroundStayTime);
        intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "6pin");
        baseView.moveToNextPage(intent);
    }

    /**
     * スクレイプログインを実行
     */
    public void retryScrapeLogin() {
        // customerIdText must hold decimal digits within int range before this runs, or
        // Integer.parseInt throws NumberFormatException; leading zeros are lost, so "00123" is
        // sent as 123.
        scrapeLoginPresenter.doScrapeLogin(Integer.parseInt(customerIdText), "", "" ,"", 3);
    }

    /**
     * 4桁パスコードログイン画面に遷移
     */
    public void navigateToPassCode4Pin() {
        Intent intent = new Intent(baseView.getContext(), PassCodeLoginSceneActivity.class);
        intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_INIT_DTO, backgroundStayTime);
        intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "4pin");
        baseView.moveToNextPage(intent);
    }

    /**
     * PassCodeSet画面へ遷移する
     */
    public void navigateToPassCodeSet() {
        // The failure count reset is started with no-op callbacks, so navigation goes ahead at
        // once without waiting for or reacting to its outcome.
        model.resetFailureTimes(result->{},error->{});
        Intent intent = new Intent(baseView.getContext(), PassCodeSetSceneActivity.class);
        baseView.moveToNextPage(intent);
    }

    /**
     * revoke実行とエラー画面に遷移する
     */
    public void revokeAndShowError() {
        // The revoke is keyed by the global customer id, not customerIdText. Its success and
        // failure callbacks both open CustomerErrorActivity with frame id "08": success shows the
        // business error coded "012", and failure shows the error the revoke reported.
        new RevokeWorker(baseView.getContext()).revokeExecution(String.valueOf(GlobalVariable.customerId),
                customerId -> {

                    // エラー表示
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(CustomErrorFactory.getBusinessError(context, "012", null));
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("08");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);

                }, customError -> {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("08");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                });
    }

    /**
     * 生体情報の状態に応じて遷移する
     * @param status 状態
     */
    public void handleBiometricInfo(Integer status) {
        // Unboxing throws NullPointerException for a null status; any value outside 0 to 4 takes
        // no route, but the splash is still hidden below.
        switch (status) {
            case 1:
                //1-客番のトークンなし（6PIN設定済み）->スクレイプログイン
                LogHelper.d("-----getBiometricInfo-----", "-----状態:" + status+ "-1-客番のトークンなし（6PIN設定済み）->スクレイプログインヘ-----");
                retryScrapeLogin();
                break;
            case 2:
                // 2-4PIN設定済み（6PIN設定未設定）->PasscodeLoginScene-4pin
                LogHelper.d("-----getBiometricInfo-----", "-----状態:" + status+ "-2-4PIN設定済み（6PIN設定未設定）->PasscodeLoginScene-4pin-----");
                navigateToPassCode4Pin();
                break;
            case 3:
                // 3-4PIN設定なし（6PIN未設定）->PassCodeSetSceneActivity
                LogHelper.d("-----getBiometricInfo-----", "-----状態:" + status+ "-3-4PIN設定なし（6PIN未設定）->PassCodeSetSceneActivity------");
                navigateToPassCodeSet();
                break;
            case 4:
                // 4-ロック状態->リボーク画面
                LogHelper.d("-----getBiometricInfo-----", "-----状態:" + status+ "-4-ロック状態->リボーク画面-----");
                revokeAndShowError();
                break;
            case 0:
                // 0-客番のトークンあり（6PIN設定済み）->PasscodeLoginScene-6pin
                LogHelper.d("-----getBiometricInfo-----", "-----状態:" + status+ "-0-客番のトークンあり（6PIN設定済み）->PasscodeLoginScene-6pin-----");
                navigateToPassCode6Pin();
                break;
        }
        // The splash is hidden one second (1 * 1000 ms) after the chosen route starts. The
        // no-argument Handler binds to the calling thread's Looper, so this must run on a thread
        // that has one. baseView is checked again when the delay ends.
        new Handler().postDelayed(() -> {
            if (baseView != null) {
                baseView.hideSplash();
            }
        }, 1 * 1000);

    }

    /**
     * カスタムエラーの場合
     * @param error エラー
     */
    public void showCustomError(CustomError error) {
        // The splash is hidden at once here, not after the one-second delay used in
        // handleBiometricInfo.
        if (baseView != null) {
            baseView.hideSplash();
        }
        LogHelper.d("-----getBiometricInfo", "error");
        // This builds the ErrorInformation directly from the error, unlike the revoke path, which
        // goes through CommonHelper.
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(this.baseView.getContext()));
        // This is the same frame id "08" used by both revoke callbacks, so every error screen
        // opened from this presenter carries it.
        errorInformation.setFrameId("08");
        Intent intent = new Intent(this.baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        this.baseView.startActivity(intent);
    }
}
