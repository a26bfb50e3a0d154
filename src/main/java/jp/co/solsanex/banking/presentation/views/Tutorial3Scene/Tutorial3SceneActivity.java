/*
 * Shows the last tutorial page, whose start button ends the tutorial through a migration-success
 * broadcast, either at once or after a receiver is registered to wait. If the global migrated flag
 * is already set, the broadcast is sent and the page finishes with a slide. Otherwise a loading
 * indicator is shown and a receiver for the start-migration action, built around this activity, is
 * registered. The back button recreates the second page and finishes this one, as the earlier
 * pages do.
 */
package jp.co.solsanex.banking.presentation.views.Tutorial3Scene;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Tutorial2Scene.Tutorial2SceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.Tutorial3Presenter;
import unnamed.Tutorial3SuccessReceiver;

/**
 * @className: Tutorial3SceneActivity
 * @description: 画面の表示処理などを実装する
 */
public class Tutorial3SceneActivity extends BaseActivity implements View.OnClickListener {
    public Tutorial3Presenter presenter; /* Presenterを指す */
    public Button startButton;           /* スタートボタン */
    public Button backButton;            /* 戻るボタン */
    /**
     * Stays null until the first start tap that finds migration not yet done. The null check in
     * onClick keeps it registered at most once per activity instance.
     */
    public BroadcastReceiver migrationReceiver; /* broadcastReceiver */

    /**
     * @methodName: onCreate
     * @description: 画面の初期化をする
     * @param: savedInstanceState:アクティビティインスタンスの状態を保持するバンドル
     * @result: なし
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial3_scene);

        // set presenter
        presenter = new Tutorial3Presenter();
        presenter.bindActivity(this);
        mPresenter = presenter;

        // set button
        startButton = findViewById(R.id.btn_start);
        backButton = findViewById(R.id.btn_back);
        startButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        getContext();
    }

    /**
     * @methodName: onResume
     * @description: 画面をレジュームする
     * @param: なし
     * @result: なし
     */
    @Override
    public void onResume() {
        super.onResume();
        // firebase用の画面タイトルを設定する
        sendFirebaseScreenView(FirebaseHelper.ScreenID.Tutorial3Scene, Tutorial3SceneActivity.class.getSimpleName());
        // ステータスバーを制御する
        setWindowStatusBarColor(R.color.colorBackground, false);
    }

    /**
     * @methodName: onClick
     * @description: 各ボタンを押下した際の処理を行う
     * @param: v：押下したボタン
     * @result: なし
     */
    @Override
    public void onClick(View v) {
        // 連続タップ認識無視
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()) {
            // 戻るボタンを押下した場合の処理
            case R.id.btn_back:
                Intent jumpToPreviousActivity = new Intent(getContext(), Tutorial2SceneActivity.class);
                moveToNextPage(jumpToPreviousActivity);
                this.finish();
                // add animation
                overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            // スタートボタンを押下した場合の処理
            case R.id.btn_start:

                // 既にデータ移行済みの場合、移行成功を通知する
                if (GlobalVariable.dataBaseMigratedFlag) {
                    // The static migrated flag is read at tap time, so a value set while this page
                    // was open takes effect on the next tap.
                    sendSuccessBroadcast();
                }
                else {
                    // ローディングを表示する
                    showLoading();

                    // 移行開始の通知を受け取るbroadcastReceiverを登録する
                    if (null == migrationReceiver) {
                        // Repeated taps while waiting would otherwise register a second receiver
                        // for the same action. After the first registration, later taps only show
                        // the loading indicator again. This branch neither hides the indicator nor
                        // finishes the page.
                        IntentFilter intentFilter = new IntentFilter(IntentName.START_MIGRATION_ACTION);
                        migrationReceiver = new Tutorial3SuccessReceiver(this);
                        this.registerReceiver(migrationReceiver, intentFilter);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * @MethodName: moveToNextPage
     * @description: 画面を遷移する
     * @param: intent： 遷移先
     * @result: なし
     */
    @Override
    public void moveToNextPage(Intent intent) {
        this.startActivity(intent);
    }

    /**
     * Sends the MIGRATION_SUCCESS_ACTION intent, finishes the page and overrides the exit with the
     * right-to-left slide. Unlike the back path, it starts no activity of its own.
     */
    public void sendSuccessBroadcast() {
        Intent intent = new Intent(IntentName.MIGRATION_SUCCESS_ACTION);

        // 移行成功のブロードキャストを送信する
        this.sendBroadcast(intent);

        // 活動を終了する
        this.finish();

        // add animation
        overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }
}
