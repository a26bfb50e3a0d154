/*
 * Passes create, delete and update requests for a reminder to MHReminderUseCaseImpl, handing the
 * caller's success and error callbacks through unchanged. The context given to the constructor is
 * kept and used to build each use case.
 */
package jp.co.solsanex.banking.presentation.views.CreateReminderScene;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.domain.usecase.MHReminderUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class CreateReminderSceneModel implements BaseModel {
    public Context context;

    public CreateReminderSceneModel(Context context) {
        this.context = context;
    }

    public void createData(DTOReminder reminder, DataCallBack<Boolean> success, ErrorCallBack error){
        // A fresh use case object is built on every call, so nothing is held between requests
        // except the context.
        MHReminderUseCaseImpl mhReminderUseCase = new MHReminderUseCaseImpl(this.context);
        mhReminderUseCase.insertReminderData(reminder,success , error);
    }

    /**
     * Delete reports the reminder list returned by the use case rather than a flag, and the
     * presenter filters that list before showing it.
     */
    public void deleteData(int remId, DataCallBack<List<DTOReminder>> success, ErrorCallBack error) {
        MHReminderUseCaseImpl mhReminderUseCase = new MHReminderUseCaseImpl(this.context);
        mhReminderUseCase.deleteReminderData(remId, success, error);
    }

    public void updateData(DTOReminder reminder,DataCallBack<List<DTOReminder>> success, ErrorCallBack error){
        MHReminderUseCaseImpl mhReminderUseCase = new MHReminderUseCaseImpl(this.context);
        mhReminderUseCase.updateReminderData(reminder,success , error);
    }
}
