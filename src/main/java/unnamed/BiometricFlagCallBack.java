package unnamed;

import jp.co.solsanex.banking.shared.handler.DataCallBack;

/**
 * The biometric flag in AppStatuses is reset (MHCashCardUseCaseImpl.resetBiometricFlag): the
 * database's answer goes to the caller.
 */
public final class BiometricFlagCallBack implements DataCallBack<Boolean> {
    public final DataCallBack callBack;

    public BiometricFlagCallBack(DataCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void success(Boolean result) {
        callBack.success(result);
    }
}
