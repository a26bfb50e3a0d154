/*
 * Declares the reminder operations. These are per-customer create, read, update and delete on
 * reminder DTOs, a read of every stored Reminders row, and three reads that supply reminder
 * editing with own-account, password and fee data. All results come back through callbacks.
 */
package jp.co.solsanex.banking.domain.usecase;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOPtOwnTargetAccountInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHReminderUseCase {

    /**
     * Takes only a customer ID and answers with a DTO list, unlike insertReminderData, which
     * answers with a Boolean.
     */
    void deleteReminderData(int customerId, DataCallBack<List<DTOReminder>> dataCallBack, ErrorCallBack errorCallBack);

    void updateReminderData(DTOReminder dtoReminder, DataCallBack<List<DTOReminder>> dataCallBack, ErrorCallBack errorCallBack);

    void insertReminderData(DTOReminder dtoReminder, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack);

    void selectReminderData(int customerId, DataCallBack<List<DTOReminder>> dataCallBack, ErrorCallBack errorCallBack);

    void worksetUserNotificationWithDeleteFlag(DTOReminder dtoReminder, DataCallBack<List<DTOReminder>> dataCallBack, ErrorCallBack errorCallBack);

    /**
     * This is the only method with no customer or DTO argument, and the only one that returns
     * database entities rather than DTOs.
     */
    void getAllReminders(DataCallBack<List<Reminders>> dataCallBack, ErrorCallBack errorCallBack);

    void getEditPtOwnTargetAccount(int customerId, DataCallBack<DTOPtOwnTargetAccountInfoResult> dataCallBack, ErrorCallBack errorCallBack);

    void getPtTransferInfoPw(int customerId, DataCallBack<DTOAccountTransferPasswordResult> dataCallBack, ErrorCallBack errorCallBack);

    void getPtTransferInfoFee(int customerId, DataCallBack<DTOTransferTargetInfoResult> dataCallBack, ErrorCallBack errorCallBack);

}
