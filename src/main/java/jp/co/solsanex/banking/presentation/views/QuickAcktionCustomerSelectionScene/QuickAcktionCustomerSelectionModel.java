/*
 * Gives the presenter access to biometric checks and QR code requests, with each result coming
 * back through a success or error callback. The QR use case and the biometric worker are built
 * once from the context and reused for every call. The biometric info lookup builds a new login
 * use case each time it runs.
 */
package jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene;

import android.content.Context;

import androidx.annotation.NonNull;

import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHQRcodeUseCase;
import jp.co.solsanex.banking.domain.usecase.MHQRcodeUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

public class QuickAcktionCustomerSelectionModel implements BaseModel
{
    public final Context context;
    public final MHQRcodeUseCase qrCodeUseCase;
    public final BiometricAuthWorker biometricAuthWorker;

    public QuickAcktionCustomerSelectionModel (Context context)
    {
        this.context = context;
        this.qrCodeUseCase = new MHQRcodeUseCaseImpl(context);
        this.biometricAuthWorker = new BiometricAuthWorker(context);
    }

    public void checkBiometricAuth(
        @NonNull final DataCallBack<BiometricAuthWorker.BiometricAuthResult> success,
        @NonNull final ErrorCallBack fail)
    {
        this.biometricAuthWorker.checkBiometricAuth(success, fail);
    }

    /**
     * The success value is a status code; the presenter maps 0 to the passcode login and 1 to 4 to
     * reset errors.
     */
    public void getBiometricInfo(
            final int customerId,
            @NonNull final DataCallBack<Integer> success,
            @NonNull final ErrorCallBack fail)
    {
        MHAppLoginUseCaseImpl mhAppLoginUsecase = new MHAppLoginUseCaseImpl(context);
        mhAppLoginUsecase.getBiometricInfo(customerId, success, fail);
    }

    public void getQRCode(
        int customerId,
        DataCallBack<DTOQRCodeInfoResult> success,
        ErrorCallBack error)
    {
        qrCodeUseCase.getQRCode(customerId, success, error);
    }

    /**
     * Its success value selects the presenter's next step: 0 continues to the device biometric
     * check, while 1 and other values open error screens.
     */
    public void verifyBiometryAvailable(int customerId,
                                 DataCallBack<Integer> success,
                                 ErrorCallBack error)
    {
        qrCodeUseCase.verifyBiometryAvailable(customerId, success, error);
    }
}
