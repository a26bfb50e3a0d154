/*
 * Screen that shows the backup password generated earlier and lets the user copy it, cancel, or
 * start the upload. onCreate creates the presenter, binds the views, and then asks the presenter
 * to read the password from the Intent. The presenter calls initView back to display the password.
 * Taps are forwarded to the presenter: the back area and cancel button both finish this screen,
 * copy puts the password on the clipboard, and next starts the upload. The presenter keeps the
 * password, so this activity holds only views.
 */
package jp.co.solsanex.banking.presentation.views.DataBackupPasswordSettingScene;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

import unnamed.CommonHelper;

public class DataBackupPasswordSettingSceneActivity extends BaseActivity implements DataBackupPasswordSettingSceneView, View.OnClickListener {
    public TextView remarksText;
    public TextView passwordText;

    public Button mBtnCopy;
    public Button cancelButton;
    public Button nextButton;

    public RelativeLayout backLayout;

    public DataBackupPasswordSettingScenePresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_backup_password_setting_scene);
        setWindowStatusBarColor(R.color.colorWhite, false);

        // initView must run before getDataByIntent, because that call reads the Intent through the
        // presenter's baseView.
        presenter = new DataBackupPasswordSettingScenePresenter();
        mPresenter = presenter;
        presenter.initView(this);

        initViewById();

        // Must come after initViewById: the presenter calls initView(password), which writes to
        // passwordText, and that field is null until the views are bound.
        this.presenter.getDataByIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        sendFirebaseScreenView(FirebaseHelper.ScreenID.DataBackupPasswordSettingScene, DataBackupPasswordSettingSceneActivity.class.getSimpleName());
    }

    @Override
    public void onClick(View v) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.rl_data_backup_password_setting_back:
                presenter.goBack();
                break;
            case R.id.btn_data_backup_password_setting_password_copy:
                // The copy button is passed so that the confirmation message can be positioned
                // above it.
                presenter.goCopyPassword(mBtnCopy);
                break;
            case R.id.btn_data_backup_password_setting_password_cancel:
                presenter.goBack();
                break;
            case R.id.btn_data_backup_password_setting_password_next:
                // Uploads the password the presenter read from the Intent, not the formatted text
                // shown on screen.
                presenter.backupUpload();
                break;
        }
    }

    /**
     * UI初期化
     */
    public void initViewById(){
        backLayout = findViewById(R.id.rl_data_backup_password_setting_back);

        passwordText = findViewById(R.id.tv_data_backup_password_setting_password);
        mBtnCopy = findViewById(R.id.btn_data_backup_password_setting_password_copy);
        remarksText = findViewById(R.id.tv_data_backup_password_setting_password_remarks);

        cancelButton = findViewById(R.id.btn_data_backup_password_setting_password_cancel);
        nextButton = findViewById(R.id.btn_data_backup_password_setting_password_next);

        backLayout.setOnClickListener(this);
        mBtnCopy.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Forces the copy button to be visible whatever its visibility in the layout XML.
        mBtnCopy.setVisibility(View.VISIBLE);

        // Loads the monospaced font from the app's assets for the remarks text; the password text
        // gets the same font in initView.
        Typeface fontMino = Typeface.createFromAsset(getContext().getAssets(), "fonts/Osaka Regular-Mono.otf");
        remarksText.setTypeface(fontMino);
    }

    /**
     * 渡されたパスワードを5文字ごとに区切ってUIに表示する
     * @param password 表示される必要のあるパスワード
     */
    public void initView(String password){
        // Null, empty, or any length other than 20 returns without changes, so the layout's own
        // text stays on screen and no error is shown.
        if (password == null) {
            return;
        }
        if (password.equals("")) {
            return;
        }
        if (password.length() != 20) {
            return;
        }
        // The four pieces cover indices 0–5, 5–10, 10–15 and 15–20. The first three use a space, a
        // newline and a space as separators, and the last is appended directly, so the 20
        // characters are handled as four 5-character groups.
        StringBuilder sb1 = new StringBuilder();
        CommonHelper.appendSubstring(password , 0, 5 , sb1 , " ");
        CommonHelper.appendSubstring(password , 5, 10 , sb1 , "\n");
        CommonHelper.appendSubstring(password , 10, 15 , sb1 , " ");
        sb1.append(password.substring(15, 20));
        // The font is read from assets again on each call.
        Typeface fontMino = Typeface.createFromAsset(getContext().getAssets(), "fonts/Osaka Regular-Mono.otf");

        passwordText.setTypeface(fontMino);
        passwordText.setText(sb1.toString());
    }
}
