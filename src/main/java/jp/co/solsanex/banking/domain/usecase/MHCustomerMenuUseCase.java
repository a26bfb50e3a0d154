/*
 * Declares customer-menu actions, most of them keyed by an Integer customerId. They cover status
 * and profile lookup, logout, deletion, and setting flags such as biometric auth, reminders and
 * data restoration. Results come back through a DataCallBack and failures through an
 * ErrorCallBack.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOCustomersInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTODeleteCustomerResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOInitStatusInfo;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHCustomerMenuUseCase {

    /**
     * Has no DataCallBack, so this method gives the caller no success signal, only the error path.
     */
    void setNextShowOFITFFlg(Integer customerId, ErrorCallBack errorCallBack);

    void getNextShowOFITFFlg(DataCallBack<Integer> callBack, ErrorCallBack errorCallBack);

    void doLogout(DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    void getInitStatus(Integer customerId, DataCallBack<DTOInitStatusInfo> callBack, ErrorCallBack errorCallBack);

    void setBiometricAuthFlg(Integer flag, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    /**
     * Besides the customer, takes the client version as a String.
     */
    void getUserInfo(Integer customerId, String clientAPVersion, DataCallBack<DTOCustomersInfo> callBack, ErrorCallBack errorCallBack);

    void setReminderNotice(Integer flag, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    void deleteCustomer(Integer customerId, DataCallBack<DTODeleteCustomerResult> callBack, ErrorCallBack errorCallBack);

    /**
     * Takes two Integer flags; as boxed types, either can be null.
     */
    void setDataRestorationFlg(Integer dataRestorationFlg, Integer flg, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);

    void setMainCustomer(Integer customerId, DataCallBack<Boolean> callBack, ErrorCallBack errorCallBack);
}
