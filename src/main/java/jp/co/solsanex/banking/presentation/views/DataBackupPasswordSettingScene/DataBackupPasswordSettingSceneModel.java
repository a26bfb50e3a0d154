/*
 * Model for the password screen that holds a context and hands the upload to the backup use case.
 * It is created once per presenter.
 */
package jp.co.solsanex.banking.presentation.views.DataBackupPasswordSettingScene;

import android.content.Context;

import jp.co.solsanex.banking.domain.usecase.MHBackupUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class DataBackupPasswordSettingSceneModel implements BaseModel {
    public Context context;
    public DataBackupPasswordSettingSceneModel(Context context){
        this.context = context;
    }

    public void backupUpload(String password, DataCallBack<Boolean> successCallBack , ErrorCallBack errorCallBack) {
        // A new use-case object is built for each upload from the stored context. Both callbacks
        // pass straight through, so the model never sees or stores the result.
        new MHBackupUseCaseImpl(context).backupUpload(password, successCallBack, errorCallBack);
    }
}
