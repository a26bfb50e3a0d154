/*
 * Declares two callback-based operations for a customer: fetching QR code data, and checking the
 * biometric setup, which is reported as an integer status.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHQRcodeUseCase {

    void getQRCode(int customerId, DataCallBack<DTOQRCodeInfoResult> dataCallBack, ErrorCallBack errorCallBack);

    void verifyBiometryAvailable(int customerId, DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack);
}
