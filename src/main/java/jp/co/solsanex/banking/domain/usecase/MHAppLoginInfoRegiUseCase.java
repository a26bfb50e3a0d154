/*
 * Declares two callback-based operations: reporting a biometric status as an Integer, and storing
 * a six-PIN value as a hash with a Boolean outcome.
 */
package jp.co.solsanex.banking.domain.usecase;

import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public interface MHAppLoginInfoRegiUseCase {
    void getBiometricInfo(DataCallBack<Integer> dataCallBack, ErrorCallBack errorCallBack);

    void setSixPinHash(String sixPin, DataCallBack<Boolean> dataCallBack, ErrorCallBack errorCallBack);
}
