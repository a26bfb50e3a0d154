/*
 * Wraps the reminder use case for the created screen: each setSelectReminderData call builds a new
 * MHReminderUseCaseImpl from the stored context and asks it for the customer's reminders, handing
 * over the list callback and the error callback unchanged.
 */
package jp.co.solsanex.banking.presentation.views.ReminderCreatedScene;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.domain.usecase.MHReminderUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class ReminderCreatedSceneModel implements BaseModel {
    public Context context;

    /**
     * ReminderCreatedSceneModelのコンストラクタ
     */
    public ReminderCreatedSceneModel(Context context) {
        this.context = context;
    }

    /**
     * リマインダー一覧の取得APIを呼び出す
     */
    public void setSelectReminderData(int customerId, DataCallBack<List<DTOReminder>> dataCallBack, ErrorCallBack exception) {
        // No use case is cached, so each back press starts an independent request.
        MHReminderUseCaseImpl useCase = new MHReminderUseCaseImpl(context);
        useCase.selectReminderData(customerId, dataCallBack, exception);
    }
}
