/*
 * Shows a guidance panel that sends the user to the device's system settings, with two ways out
 * whose effect depends on the PROCESS_ISSUE_QR intent extra. When the extra is true, closing the
 * panel or opening settings also ends the whole app. When it is false, closing only finishes this
 * screen. The Back key is blocked, and a touch listener on the move handle flags the hover
 * container for dragging.
 */
package jp.co.solsanex.banking.presentation.views.OSSettingGuidanceScene;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.Common.hover_view.HoverViewContainer;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

/**
 * OS設定ガイダンスシーンActivity
 */
public class OSSettingGuidanceSceneActivity extends BaseActivity implements View.OnClickListener {
    public OSSettingGuidanceScenePresenter presenter;

    public static final String PROCESS_ISSUE_QR = "PROCESS_ISSUE_QR";
    public Button touchIdButton;
    public TextView touchIdText;
    public RelativeLayout moveLayout;
    public HoverViewContainer hoverViewContainer;
    public boolean processIssueQr = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os_setting_guidance_scene);
        // A missing extra defaults to false, so closing then only finishes this activity.
        processIssueQr = getIntent().getBooleanExtra(PROCESS_ISSUE_QR, false);
        presenter = new OSSettingGuidanceScenePresenter();
        presenter.initView(this);
        mPresenter = presenter;
        moveLayout = findViewById(R.id.rl_move);
        hoverViewContainer = findViewById(R.id.hvc_ll);
        //ダイアログを閉じるボタン
        touchIdText=findViewById(R.id.tv_touch_id);
        //設定ボタン
        touchIdButton=findViewById(R.id.btn_touch_id);
        hoverViewContainer.setActivity(this);

        touchIdText.setOnClickListener(this);
        touchIdButton.setOnClickListener(this);

        // 移動のイベントを実装
        moveLayout.setOnTouchListener(moveTouchListener);
        // Follows the same exit rule as the close text: the app shuts down in the QR flow and this
        // screen simply finishes otherwise.
        hoverViewContainer.setCloseAction(()->{
            if (processIssueQr) {
                closeApp();
            } else {
                finish();
            }
        });
    }

    /**
     * 移動タイプのリスナー
     */
    public View.OnTouchListener moveTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:{
                    hoverViewContainer.setMoveFlag(true);
                    break;
                }
                default:
                    break;
            }
            return false;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.OSSettingGuidanceScene,OSSettingGuidanceSceneActivity.class.getSimpleName());
        setWindowStatusBarColorAlpha();
    }

    @Override
    public void onClick(View v) {
        if(CheckClickHelper.isTwoClick()){
            return;
        }
        switch (v.getId()) {
            case R.id.tv_touch_id:
                //アプリを閉じる
                if (processIssueQr) {
                    closeApp();
                } else {
                    finish();
                }
                break;
            case R.id.btn_touch_id:
                //OS設定画面へ遷移する
                presenter.moveToOSSettingScene();
                // By this point the presenter has already opened settings and finished this
                // screen; in the QR flow the app is closed as well.
                if (processIssueQr) {
                    closeApp();
                }
                break;
        }
    }

    /**
     * アプリを閉じる
     */
    @Override
    public void closeApp() {
        // finishAffinity ends this activity and those below it in the task with the same affinity,
        // then System.exit(0) stops the process.
        finishAffinity();
        System.exit(0);
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Consuming the Back key's down event keeps the default back handling from running, so the
        // user can leave only through the panel's own controls.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (event.getKeyCode() == KeyEvent.KEYCODE_BACK)) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void moveToNextPage(Intent intent){
        this.startActivity(intent);
    }
}
