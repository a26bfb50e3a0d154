/*
 * Decides where the user goes after choosing to set up or skip biometrics. checkBiometricAuth
 * shows a loading indicator and runs BiometricAuthWorker's confirmation. On success it hides the
 * indicator and calls moveToNextPage, the same method the skip button uses. moveToNextPage either
 * just closes the screen, when the launcher passed FIRST_LOAD_ACTION, or replaces it with the cash
 * card home or the regular home screen depending on GlobalVariable.isCashCard.
 */
package jp.co.solsanex.banking.presentation.views.BiometricsSettingScene;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CashcardHomeScene.CashcardHomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

/**
* 指紋・顔認証設定Activityに接続する
*/
public class BiometricsSettingScenePresenter extends BasePresenter<BiometricsSettingSceneActivity> {

    public Context context;

    /**
     * 設定種類
     */
    public String settingType = "1";

    @Override
    public void initView(BiometricsSettingSceneActivity view) {
        super.initView(view);
        context = view.getContext();
        new BiometricsSettingSceneModel(view.getContext());
    }

    /**
     * 指紋・顔認証認証処理
     */
    public void checkBiometricAuth() {

        // 指紋・顔認証認証処理
        BiometricAuthWorker biometricAuthWorker = new BiometricAuthWorker(context);
        baseView.showLoading();
        // The loading indicator stays visible until the worker calls success.
        biometricAuthWorker.confirmBiometricAuth(new DataCallBack() {
            @Override
            public void success(Object obj) {
                BiometricAuthWorker.BiometricAuthResult result = (BiometricAuthWorker.BiometricAuthResult) obj;
                baseView.hideLoading();
                moveToNextPage();
            }
        });

    }

    /**
     * 次へ移動
     */
    public void moveToNextPage() {
        String actionStr = baseView.getIntent().getStringExtra(IntentName.FIRST_LOAD_ACTION);
        // A non-empty action means another screen waits for the broadcast sent from the activity's
        // finish, so closing is enough. An empty or missing extra means the app continues to a
        // home screen.
        if (!TextUtils.isEmpty(actionStr)) {
            //'TopScene'受信したFinish→ブロードキャストのアクション受信
            baseView.finish();
            //画面遷移のアニメーション
            baseView.overridePendingTransition(0, R.anim.down_fade_out);
        } else {
            if (GlobalVariable.isCashCard) {
                //キャッシュカードホーム画面へ遷移
                startCashCardHomeActivity();
            } else {
                //ホーム画面へ遷移
                startHomeActivity();
            }
        }
    }

    /**
     * キャッシュカードホーム画面へ遷移
     */
    public void startCashCardHomeActivity() {
        final Intent intent = new Intent(baseView, CashcardHomeSceneActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a home activity already in the task and drops the
        // screens above it. Together with finish, this keeps the settings screen from staying
        // under home.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * ホーム画面へ遷移
     */
    public void startHomeActivity() {
        final Intent intent = new Intent(baseView, HomeSceneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }


}
