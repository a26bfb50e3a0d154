/*
 * Declares one operation that resets the OTP use password for a customer and reports a result DTO
 * or an error through callbacks.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOSetOTPUsePasswordResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHOTPUseCase {

    void setOTPUsePassword(int customerId, DataCallBack<DTOSetOTPUsePasswordResult> dataCallBack, ErrorCallBack errorCallBack);
}
