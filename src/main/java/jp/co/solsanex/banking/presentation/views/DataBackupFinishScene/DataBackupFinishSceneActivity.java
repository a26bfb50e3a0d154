/*
 * Screen shown after a backup upload succeeds. onCreate builds the presenter and wires the single
 * back button. Each resume reports a screen view, and a back tap is forwarded to the presenter,
 * which returns to the home screen.
 */
package jp.co.solsanex.banking.presentation.views.DataBackupFinishScene;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.FirebaseHelper;

public class DataBackupFinishSceneActivity extends BaseActivity implements DataBackupFinishSceneView, View.OnClickListener {
    /**
     * Created in onCreate; onClick relies on it being set before the back button gets its
     * listener.
     */
    public DataBackupFinishScenePresenter presenter;
    public Button backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_backup_finish_scene);
        setWindowStatusBarColor(R.color.colorWhite, false);
        presenter = new DataBackupFinishScenePresenter();
        // Also stored in the inherited mPresenter field, so base-class code works with the same
        // presenter instance.
        mPresenter = presenter;
        presenter.initView(this);
        initViewById();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to this screen from another one reports it again.
        sendFirebaseScreenView(FirebaseHelper.ScreenID.DataBackupFinshScene, DataBackupFinishSceneActivity.class.getSimpleName());
    }

    @Override
    public void onClick(View v) {
        // A tap that CheckClickHelper treats as a repeat is dropped, so goBack cannot start the
        // home screen twice.
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        switch (v.getId()){
            case R.id.btn_data_backup_finish_password_back:
                presenter.goBack();
                break;
        }
    }
    /**
     * UI初期化
     */
    public void initViewById(){
        backButton = findViewById(R.id.btn_data_backup_finish_password_back);

        backButton.setOnClickListener(this);
    }

}
