/*
 * Thin model for the reminder screen that hands each request to MHReminderUseCaseImpl. Each call
 * creates a new use-case instance from the stored context and passes the customer id and both
 * callbacks straight through. Results arrive only through those callbacks.
 */
package jp.co.solsanex.banking.presentation.views.ReminderScene;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.domain.usecase.MHReminderUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

/**
 * リマインダー機能ModelClass
 */
public class ReminderSceneModel implements BaseModel {
    /**
     * Given to every new use-case instance.
     */
    public Context context;

    public ReminderSceneModel(Context context) {
        this.context = context;
    }

    /**
     * 初期化処理
     *
     * @param customerIndex 顧客ID
     * @param callback      コールバック
     * @param errorCb       エラーの発生時に行う処理
     */
    public void initData(int customerIndex, DataCallBack<List<DTOReminder>> callback,
                         ErrorCallBack errorCb) {
        // A new use case is made on each call, so nothing is cached between resumes.
        MHReminderUseCaseImpl remindUseCase = new MHReminderUseCaseImpl(context);
        remindUseCase.selectReminderData(customerIndex, callback, errorCb);
    }

    /**
     * Gets the own-bank target account for customerId, ready for the create-reminder screen.
     */
    public void moveToCreateReminder(int customerId, DataCallBack<DTOPtOwnTargetAccountInfoResult> callback, ErrorCallBack errorCb) {
        MHReminderUseCaseImpl reminderUseCase = new MHReminderUseCaseImpl(context);
        // 自行の対象口座を取得
        reminderUseCase.getEditPtOwnTargetAccount(customerId, callback, errorCb);
    }
}
