/*
 * Presenter for the data recovery screen. It binds to the activity, creates a BackupUseCaseHolder
 * for it and turns the result of the recovery into navigation. On success it hides loading, opens
 * the finish screen and finishes the recovery screen. On error it hides loading and opens the
 * customer error screen with the error, the stored customer number and frame id 2O, and the
 * recovery screen stays open.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.DataRecoveryFinshScene.DataRecoveryFinishSceneActivity;
import jp.co.solsanex.banking.presentation.views.DataRecoveryScene.DataRecoverySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;

public class DataRecoveryPresenter extends BasePresenter {
    /**
     * Created again by both attach and initView; each call replaces the previous holder.
     */
    public BackupUseCaseHolder backupUseCase;

    public void attach(DataRecoverySceneActivity dataRecoverySceneActivity) {
        super.initView(dataRecoverySceneActivity);
        backupUseCase = new BackupUseCaseHolder(dataRecoverySceneActivity);
    }

    /**
     * The Integer argument is not read, so every success leads to the finish screen.
     */
    public void onDataRecoverySuccess(Integer data) {
        ((DataRecoverySceneActivity) baseView).hideLoading();
        // baseView must be a DataRecoverySceneActivity, or the casts here throw
        // ClassCastException.
        Intent intent = new Intent((Context) baseView, DataRecoveryFinishSceneActivity.class);
        ((DataRecoverySceneActivity) baseView).startActivity(intent);
        ((DataRecoverySceneActivity) baseView).finish();
    }

    public void onDataRecoveryError(CustomError customError) {
        ((DataRecoverySceneActivity) baseView).hideLoading();
        ErrorInformation information = new ErrorInformation();
        information.setCustomError(customError);
        information.setCustomerNum(CustomErrorFactory.getCustomerNumber(((DataRecoverySceneActivity) baseView).getContext()));
        information.setFrameId("2O");
        Intent intent = new Intent((Context) baseView, CustomerErrorActivity.class);
        // The error details travel to CustomerErrorActivity under the errorInformation extra key.
        intent.putExtra("errorInformation", information);
        ((DataRecoverySceneActivity) baseView).startActivity(intent);
    }

    @Override
    public void initView(BaseView view) {
        DataRecoverySceneActivity activity = (DataRecoverySceneActivity) view;
        super.initView(activity);
        backupUseCase = new BackupUseCaseHolder(activity);
    }
}
