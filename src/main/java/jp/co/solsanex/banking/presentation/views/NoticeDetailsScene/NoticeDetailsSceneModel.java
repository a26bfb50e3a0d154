/*
 * Gives the notice-detail presenter two data calls, each of which builds a fresh
 * MHNotificationUseCaseImpl from the stored context and forwards its arguments and callbacks
 * unchanged; results and errors arrive only through those callbacks.
 */
package jp.co.solsanex.banking.presentation.views.NoticeDetailsScene;

import android.content.Context;

import jp.co.solsanex.banking.data.entity.usecase.DTONotificationInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.domain.usecase.MHNotificationUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class NoticeDetailsSceneModel implements BaseModel {
    /**
     * Handed to every use case this model creates; the presenter supplies the activity's context.
     */
    public Context context;

    public NoticeDetailsSceneModel(Context context) {
        this.context = context;
    }

    /**
     * isCashCard is a boxed Boolean, which the presenter takes from GlobalVariable.
     */
    public void fetchNotificationInfo(int customerId, Boolean isCashCard,
                                      DataCallBack<DTONotificationInfoResult> callBack,
                                      ErrorCallBack errorCallBack) {
        new MHNotificationUseCaseImpl(context).fetchNotificationInfo(customerId, isCashCard,
                callBack, errorCallBack);
    }

    public void fetchTransferInfo(int reminderId,
                                  DataCallBack<DTOReminder> callBack,
                                  ErrorCallBack errorCallBack) {
        new MHNotificationUseCaseImpl(context).fetchTransferInfo(reminderId, callBack,
                errorCallBack);
    }
}
