/*
 * Shows the settings screen where the customer can open passcode change and data backup, and turn
 * reminder notifications and biometric login on or off. The activity binds views and forwards user
 * actions to ConfirmChangeSettingScenePresenter, which calls back into getData, getBiometricInit,
 * showDialog and moveToNextPage. Each onResume re-reads the stored flags and the device's
 * biometric type, so the switches are refreshed whenever the screen comes back to the foreground.
 * Switch listeners are attached only inside getData, after the switches have been set from the
 * loaded flags.
 */
package jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitStatusInfo;
import jp.co.solsanex.banking.presentation.views.Common.SwitchButton;
import jp.co.solsanex.banking.presentation.views.Common.TitleBar;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;
import jp.co.solsanex.banking.shared.helper.SnackbarHelper;

import unnamed.ReminderSwitchListener;
import unnamed.ConfirmChangeSettingCheckedListener;

public class ConfirmChangeSettingSceneActivity extends BaseActivity implements ConfirmChangeSettingSceneView, View.OnClickListener {

    public ConfirmChangeSettingScenePresenter presenter;
    public SwitchButton reminderSwitch;
    public SwitchButton touchIdSwitch;
    public ConstraintLayout passwordChangeLayout, touchIdLayout, backupSdCardLayout;
    public TextView biometricText;

    public int customerId;
    public int biometricType; // 0: 生体認証レイアウト非表示 1: TouchID

    public DTOInitStatusInfo statusInfo = new DTOInitStatusInfo();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_change_setting_scene);

        reminderSwitch = findViewById(R.id.switch_notice_reminder);
        touchIdSwitch = findViewById(R.id.switch_touch_id);
        biometricText = findViewById(R.id.txt_biometric);

        passwordChangeLayout = findViewById(R.id.layout_password_change);
        touchIdLayout = findViewById(R.id.layout_touch_id);
        backupSdCardLayout = findViewById(R.id.layout_backup_sd_card);

        setTitleBar();

        presenter = new ConfirmChangeSettingScenePresenter();
        presenter.initView(this);
        // The same presenter is stored in the base class's mPresenter as well as in the typed
        // field this class uses.
        mPresenter = presenter;

        // The customer id is read once, when the activity is created, and reused by every onResume
        // fetch.
        customerId = GlobalVariable.customerId;

        passwordChangeLayout.setOnClickListener(this);
        backupSdCardLayout.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.setWindowStatusBarColor(R.color.colorWhite, false);
        // Both reads run before super.onResume() on every resume, so returning from the passcode
        // or backup screens reloads the switch states.
        presenter.getInitStatus(customerId);
        presenter.getBiometricInit();
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.ConfirmChangeSettingScene, ConfirmChangeSettingSceneActivity.class.getSimpleName());
    }

    private void setTitleBar() {
        TitleBar titleBar = findViewById(R.id.title_bar);
        titleBar.setBackgroundColor(Color.WHITE);
        titleBar.setTitle(R.string.confirm_change_setting_scene_title);
        titleBar.setTitleBold();
        titleBar.setTitleColor(Color.BLACK);
        titleBar.setLeftImageResource(R.mipmap.title_back);
        titleBar.setLeftClickListener(v -> {
            // Repeated clicks reported by CheckClickHelper are ignored, so a fast double tap does
            // not call finish twice.
            if (CheckClickHelper.isTwoClick()) return;
            finish();
        });
        titleBar.setStatusBarColor(this, R.color.colorWhite);
    }

    /**
     * 1Pでボタンクリックイベント
     * 押し間違いの場合、ボタンのオン/オフにする
     * @param what 1 ： touchIdSwitch
     *             ４ : reminderSwitch
     * @param content エラーメッセージ（空文字の場合動作なし）
     */
    @Override
    public void showDialog(int what, String content) {

        // Undoes a switch flip after a failed update. what 1 inverts the biometric switch and what
        // 4 inverts the reminder switch; what 0 leaves both switches alone.
        if (what == 1) {
            if (touchIdSwitch.isChecked()) {
                touchIdSwitch.updateState(false);
            } else {
                touchIdSwitch.updateState(true);
            }
        }

        if (what == 4) {
            if (reminderSwitch.isChecked()) {
                reminderSwitch.updateState(false);
            } else {
                reminderSwitch.updateState(true);
            }
        }
        // A snackbar appears only when what is not 4 and content is non-empty. So reminder reverts
        // never show text, and showDialog(0, message) shows only the message.
        if (what != 4) {
            if (!("").equals(content)) {
                new SnackbarHelper(getContext()).setText(content).info().show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) return;
        // Only the passcode and backup rows are registered with this listener in onCreate; the
        // switches report through their own checked-change listeners.
        switch (view.getId()) {
            case R.id.layout_password_change:
                presenter.movePassCodeSettingScene();
                break;
            case R.id.layout_backup_sd_card:
                presenter.moveDataBackupScene();
                break;
            default:
                break;
        }
    }

    //　生体認証の表示設定
    @Override
    public void getBiometricInit(int biometric) {
        // 0: 非表示 1:TouchID
        biometricType = biometric;

        // Any value other than 0 or 1 leaves the biometric row's visibility and text unchanged.
        switch (biometricType) {
            case 0:
                touchIdLayout.setVisibility(View.GONE);
                break;
            case 1:
                touchIdLayout.setVisibility(View.VISIBLE);
                biometricText.setText(BaseActivity.getResourceString(R.string.confirm_change_setting_scene_touch_id));
                break;
            default:
                break;
        }
    }
    // SwitchButton設定
    @Override
    public void getData(DTOInitStatusInfo resut) {

        statusInfo = resut;
        // リマインダー 0 → オン , それ以外 → オフ
        if (statusInfo.getReminderNoticeFlg() == 0) {
            reminderSwitch.setChecked(true);
            reminderSwitch.updateState(true);
        } else {
            reminderSwitch.setChecked(false);
            reminderSwitch.updateState(false);
        }
        // 生体認証 0 → オン , それ以外 → オフ
        if (statusInfo.getBiometricAuthFlg() == 0) {
            touchIdSwitch.setChecked(true);
            touchIdSwitch.updateState(true);
        } else {
            touchIdSwitch.setChecked(false);
            touchIdSwitch.updateState(false);
        }
        // CheckListener
        reminderSwitch.setOnCheckedChangedListener(new ReminderSwitchListener(this));
        touchIdSwitch.setOnCheckedChangedListener(new ConfirmChangeSettingCheckedListener(this));
    }

    @Override
    public void moveToNextPage(Intent intent) {
        startActivity(intent);
    }
}
