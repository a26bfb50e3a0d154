/*
 * Shows a screen that offers to resume a pending registration or cancel it, and ignores the
 * hardware back key. onCreate builds the presenter and also stores it as the base activity's
 * presenter. It then reads the second-PIN result, resume status and hashed customer id from the
 * launching intent and wires two buttons. The first button branches on the result's status code;
 * the second asks the presenter to delete the registration. The click listeners read these public
 * fields after onCreate has filled them.
 */
package jp.co.solsanex.banking.presentation.views.ResumeRegistrationScene;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class ResumeRegistrationSceneActivity extends BaseActivity {
    // レジューム登録可否シーンプレゼンター
    public ResumeRegistrationScenePresenter scenePresenter;
    public Button firstDialogButton;
    public Button secondDialogButton;
    // 第二暗証番号検証のシング結果
    public DTOGetSecondPINResult secondPinResult;
    // レジューム登録状況
    public String resumeStatus;
    // ユーザを識別する暗号化されたID
    public String hashedCustomerId;

    @SuppressLint("RestrictedApi")
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the key-down of back is swallowed; key-up and every other key still go through the
        // default dispatch.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // 何も対応しない
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resume_registration_scene);
        scenePresenter = new ResumeRegistrationScenePresenter();
        scenePresenter.initView(this);
        mPresenter = scenePresenter;

        // The launching intent must carry extras and this DTO, because every first-button press
        // dereferences it.
        secondPinResult = (DTOGetSecondPINResult) getIntent().getExtras().get("RESUME_REGISTRATION_SCENE_DTO");
        resumeStatus = getIntent().getStringExtra("RESUME_REGISTRATION_SCENE_STATU");
        hashedCustomerId = getIntent().getStringExtra("HASHED_CUSTOMER_ID");

        firstDialogButton = findViewById(R.id.btn_dialog_1);
        firstDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "001" starts a scrape login with the stored customer id and second
                // password. "002" or "003" opens PIN re-entry with the phone number. Any other
                // status, null included, makes the press do nothing.
                String status = secondPinResult.getStatus();
                if ("001".equals(status)) {
                    scenePresenter.goScrapLogin(secondPinResult.getCustomerId(), secondPinResult.getSecondPassword(), resumeStatus);
                } else if ("002".equals(status) || "003".equals(status)) {
                    scenePresenter.goNeedPINAgainScene(hashedCustomerId, secondPinResult.getPhoneNumber(), resumeStatus);
                }
            }
        });

        secondDialogButton = findViewById(R.id.btn_dialog_2);
        secondDialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 登録情報を削除して再ログイン
                scenePresenter.cancel(hashedCustomerId);
            }
        });
        // Sets the shared token-issue flag to 1 each time this screen is created.
        GlobalVariable.tokenIssueFlag = 1;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, so returning to the screen records another view.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.ResumeRegistrationScene, ResumeRegistrationSceneActivity.class.getSimpleName());
        setWindowStatusBarColor(R.color.colorPrimaryBlueAndTrans, true);
    }
}
