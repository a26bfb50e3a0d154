/*
 * Turns biometric prompt outcomes into BiometricAuthResult objects built on the given worker and
 * hands each one to the DataCallBack through success, even when the outcome is an error. Status 0
 * means success. Status 1 covers the negative button and user cancellation. Status 3 covers every
 * other error and carries a system CustomError with code "00".
 */
package unnamed;

import androidx.biometric.BiometricPrompt;

import io.reactivex.annotations.NonNull;

import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

import org.jetbrains.annotations.NotNull;

public class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    public final DataCallBack callBack;
    /**
     * The worker supplies the context and the sub-id lookup for errors, and it is the outer
     * instance each inner BiometricAuthResult is created on.
     */
    public final BiometricAuthWorker worker;

    public BiometricAuthCallback(BiometricAuthWorker worker, DataCallBack callBack) {
        super();
        this.worker = worker;
        this.callBack = callBack;
    }

    @Override
    public void onAuthenticationError(int errorCode, @NonNull @NotNull CharSequence errString) {
        super.onAuthenticationError(errorCode, errString);
        BiometricAuthWorker.BiometricAuthResult biometricAuthResult;
        // Both the negative button and a user cancel count as cancellation, so no CustomError is
        // built and the result's error stays null.
        if(errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON || errorCode == BiometricPrompt.ERROR_USER_CANCELED ) {
            // 1: cancelled
            biometricAuthResult = worker.new BiometricAuthResult(1, "", null);
            LogHelper.d("-----bio-----", "BiometricAuthResult-----cancel");
        } else {
            // 3: failed
            CustomError error = CustomErrorFactory.getSystemError(worker.context, null,"00",
                    worker.getSystemErrorSubIdByBiometricErrorCode(3, errorCode));
            // The sub-id comes from the worker using status 3 and the raw errorCode, so different
            // prompt errors can map to different system error sub-ids.
            biometricAuthResult = worker.new BiometricAuthResult(3, "", error);
            LogHelper.d("-----bio-----", "BiometricAuthResult-----failed");
        }
        this.callBack.success(biometricAuthResult);
    }

    @Override
    public void onAuthenticationFailed() {
        // No result is delivered here, so a single rejected attempt does not reach callBack; only
        // success or a terminal error does.
        super.onAuthenticationFailed();
    }

    @Override
    public void onAuthenticationSucceeded(@NonNull @NotNull BiometricPrompt.AuthenticationResult result) {
        super.onAuthenticationSucceeded(result);
        LogHelper.d("-----bio-----", "BiometricAuthResult-----success");
        // 0: success
        BiometricAuthWorker.BiometricAuthResult biometricAuthResult = worker.new BiometricAuthResult(0, "", null);
        // On success the message is empty and there is no error.
        this.callBack.success(biometricAuthResult);
    }

}
