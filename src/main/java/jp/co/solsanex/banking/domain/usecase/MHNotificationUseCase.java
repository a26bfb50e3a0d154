/*
 * Declares notification reads and updates for one customer, keyed by an Integer customerNumber.
 * They cover fetching notification and transfer reminder info, and marking alert or transaction
 * notifications as read.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTONotificationInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHNotificationUseCase {

    /**
     * isFetchCustomerInfo is a boxed Boolean, so null can be passed besides true and false.
     */
    void fetchNotificationInfo(Integer customerNumber, Boolean isFetchCustomerInfo, DataCallBack<DTONotificationInfoResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Delivers a single DTOReminder for the customer.
     */
    void fetchTransferInfo(Integer customerNumber, DataCallBack<DTOReminder> callBack, ErrorCallBack errorCallBack);

    void setAlertNotifReadFlag(Integer customerNumber, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    void setTransactionNotifReadFlag(Integer customerNumber, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes only the customerNumber, the same input as setTransactionNotifReadFlag.
     */
    void setAllTransactionNotifReadFlag(Integer customerNumber, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);
}
