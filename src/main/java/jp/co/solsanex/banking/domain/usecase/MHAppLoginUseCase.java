/*
 * Declares callback-based app-login operations: choosing a login state for a customer, loading
 * customer and cash-card login information, checking a four-digit or six-digit PIN with failure
 * counting, and resetting failure counts.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHAppLoginUseCase {
    void getBiometricInfo(int customerId, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack);

    void getLoginInformation(DataCallBack<DTOLoginInformationResult> dataCallBack, ErrorCallBack errorCallBack);

    void loginFourPIN(String fourPIN, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack);

    void loginSixPIN(String sixPIN, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack);

    void resetFailureTimes(DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack) ;
}
