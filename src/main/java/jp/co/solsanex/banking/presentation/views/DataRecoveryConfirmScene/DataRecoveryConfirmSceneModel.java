/*
 * Connects the confirm presenter to the backup use case. Each backupDownload call builds a fresh
 * MHBackupUseCaseImpl from the stored context and passes both callbacks through unchanged, so
 * results go straight back to the presenter.
 */
package jp.co.solsanex.banking.presentation.views.DataRecoveryConfirmScene;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHBackupUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class DataRecoveryConfirmSceneModel implements BaseModel {

    public Context context;

    public DataRecoveryConfirmSceneModel(Context context) {
        this.context = context;
    }

    public void backupDownload(DataCallBack<Boolean> successCallBack, ErrorCallBack errorCallBack){
        MHBackupUseCaseImpl mhBackupUseCase = new MHBackupUseCaseImpl(context);
        mhBackupUseCase.backupDownload(successCallBack, errorCallBack);
    }
}
