/*
 * Drives the two customer selection flows and the error screens they can end in. For a QR entry,
 * startQRProcess chains three asynchronous model calls, each started from the previous one's
 * success callback: the biometry availability check, the device biometric check and the QR code
 * fetch, ending on the issued QR screen. For a second-PIN entry, getBiometricInfo maps a status
 * code to the passcode login or to a business error reset. Errors shown directly here open
 * CustomerErrorActivity with frame id 3A. The model only exists after initView has run.
 */
package jp.co.solsanex.banking.presentation.views.QuickAcktionCustomerSelectionScene;

import android.content.Intent;

import androidx.annotation.NonNull;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.worker.NumberList;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.IssuedQrCordScene.IssuedQrCordSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

import unnamed.CommonHelper;
import unnamed.ResetErrorCallback;
import unnamed.ResetSuccessCallback;

public class QuickAcktionCustomerSelectionPresenter extends BasePresenter<QuickAcktionCustomerSelectionActivity>
{
    public QuickAcktionCustomerSelectionModel model;

    @Override
    public void initView(QuickAcktionCustomerSelectionActivity view)
    {
        super.initView(view);
        view.getContext();
        // Must run before either flow starts, since both call through this model.
        model = new QuickAcktionCustomerSelectionModel(view.getContext());
    }

    /**
     * QRコード照合処理
     * */
    public void startQRProcess(NumberList number) {
        int customerId = number.getCustomerId();

        // Example: a result of 0 leads to the device biometric check, 1 shows business error 037
        // and any other value shows 001; a failure goes to showCustomError.
        model.verifyBiometryAvailable(
            customerId,
            result -> {
                switch ((int) result) {
                    case 0:
                        model.checkBiometricAuth(
                            data -> {
                                // Only a result of 0 goes on to fetch the QR code; any other
                                // result closes the whole app.
                                if (data.result == 0) {
                                    // The loading indicator shown here is hidden either by the
                                    // success branch or by showCustomError on failure.
                                    baseView.showLoading();
                                    model.getQRCode(
                                        customerId,
                                        dto -> {
                                            baseView.hideLoading();
                                            Intent qrCodeIntent = new Intent(
                                                baseView.getContext(),
                                                IssuedQrCordSceneActivity.class);
                                            qrCodeIntent.putExtra(
                                                IntentName.ISSUED_QR_CORD_DTO,
                                                dto);
                                            // Passes 2 as the value under ISSUED_QR_CORD_FROM.
                                            qrCodeIntent.putExtra(
                                                IntentName.ISSUED_QR_CORD_FROM,
                                                2
                                            );
                                            baseView.startActivity(qrCodeIntent);
                                            baseView.overridePendingTransition(R.anim.up_fade_in, 0);
                                        },
                                        this::showCustomError
                                    );
                                } else {
                                    baseView.closeApp();
                                }
                            },
                            this::showCustomError
                        );
                        return;
                    case 1:
                        this.showErrorByCode("037");
                        return;
                    default:
                        this.showErrorByCode("001");
                }
            },
            this::showCustomError
        );
    }

    /**
     * Builds the business error for the given code with no process name, then passes it and the
     * status value to the reset call, together with callbacks built on the presenter.
     */
    public static void resetBusinessError(QuickAcktionCustomerSelectionPresenter presenter, String statusFrom, String errorCode){
        CustomError customer  = CustomErrorFactory.getBusinessError(presenter.baseView.getContext(), errorCode, null);
        CustomErrorFactory.resetCustomError(
            presenter.baseView.getContext(),
            customer,
            statusFrom,
            new ResetSuccessCallback(
                presenter
            ),
            new ResetErrorCallback(
                presenter
            )
        );
    }

    /**
     * Builds the business error under the PROCESS_ISSUE_QR process, adds the stored customer
     * number and frame id 3A, and opens the error screen; the QR flow uses it for codes 037 and
     * 001.
     */
    public final void showErrorByCode(@NonNull String errorCode)
    {
        CustomError customError = CustomErrorFactory.getBusinessError( baseView.getContext(), errorCode, "PROCESS_ISSUE_QR");
        ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId("3A");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
    }

    /** アプリエラー時の処理 */
    public final void showCustomError(CustomError error)
    {
        // Hides the loading first because this also handles a failed QR fetch, which runs while
        // loading is shown.
        baseView.hideLoading();
        // Overwrites the first error's code with 28, so the error list must hold at least one
        // entry.
        error.getErrors().get(0).setErrorCode("28");
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId("3A");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
    }

    public void getBiometricInfo(String customerNumber, String statusFrom, String hashedCustomerNumber, int customerCount){
        int id = 0;
        // An empty customer number becomes id 0; a non-numeric one makes Integer.valueOf throw
        // NumberFormatException.
        if (!customerNumber.isEmpty()) {
            id = Integer.valueOf(customerNumber);
        }
        model.getBiometricInfo(
            id,
            value -> {
                // Example: 0 opens the 6pin passcode login carrying the status, hashed number and
                // count. 1 resets with 902, 2 and 3 with 901, and 4 with 906. Any other value does
                // nothing.
                switch (value) {
                    case 0:
                        Intent intent = new Intent(baseView.getContext(), PassCodeLoginSceneActivity.class);
                        intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "6pin");
                        intent.putExtra("PASS_CODE_SECENEFROM", "QuickAcktionCustomerSelection");
                        intent.putExtra("PASS_CODE_LOGIN_SCENE_STATUSFROM", statusFrom);
                        intent.putExtra("PASS_CODE_HASHED_CUSTOMER", hashedCustomerNumber);
                        intent.putExtra("PASS_CODE_CUSTOMER_COUNT", customerCount);
                        baseView.moveToNextPage(intent);
                        break;
                    case 1:
                        resetBusinessError(this, statusFrom, "902");
                        break;
                    case 2:
                    case 3:
                        resetBusinessError(this, statusFrom, "901");
                        break;
                    case 4:
                        resetBusinessError(this, statusFrom, "906");
                        break;
                    default:
                        break;
                }
            },
            error -> CustomErrorFactory.resetCustomError(
                baseView.getContext(),
                error,
                statusFrom,
                resetResult -> {
                    // A failed lookup goes through the error factory's reset; its result here and
                    // a reset error below are both turned into the same error screen.
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(resetResult);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("3A");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                },
                resetError -> {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(resetError);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("3A");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
            )
        );
    }
}
