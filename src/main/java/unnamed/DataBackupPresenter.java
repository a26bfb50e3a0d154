/*
 * Routes the two outcomes of the backup-password request. A password opens the password-setting
 * screen with the password as an extra, and an error opens the shared customer error screen.
 * attachView binds the view and creates a BackupSession for it, and both result methods use
 * baseView, so attachView must run first.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.DataBackupPasswordSettingScene.DataBackupPasswordSettingSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataBackupScene.DataBackupSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the backup screen: on confirm the screen asks the use case for a backup password;
 * the password is passed on to the password screen, which shows it and uploads the backup.
 */
public class DataBackupPresenter extends BasePresenter<DataBackupSceneActivity> {
    public BackupSession session;

    public void attachView(DataBackupSceneActivity activity) {
        super.initView(activity);
        session = new BackupSession(activity);
    }

    /**
     * The password travels as an extra under KEY_DATA_BACKUP_PASSWORD, so the receiving screen has
     * to read that exact key.
     */
    public void onGetPasswordSuccess(String password) {
        Intent intent = new Intent(baseView, DataBackupPasswordSettingSceneActivity.class);
        intent.putExtra("KEY_DATA_BACKUP_PASSWORD", password);
        baseView.startActivity(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**
     * Packs the error, the stored customer number and frame id 2L for the error screen, which
     * receives them under the errorInformation extra. Unlike the success path, no transition is
     * overridden.
     */
    public void onGetPasswordError(CustomError error) {
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId("2L");
        Intent errorIntent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        errorIntent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(errorIntent);
    }
}
