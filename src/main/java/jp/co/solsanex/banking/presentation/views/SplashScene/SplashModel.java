/*
 * Gives the splash presenter one place to reach the login, direct-card, reminder, QR-code and
 * biometric logic. Each method builds a new use case or worker from the stored context and hands
 * it the caller's arguments and both callbacks unchanged. Results and failures therefore arrive
 * asynchronously through DataCallBack or ErrorCallBack, never as return values. Apart from the
 * context, nothing is kept between calls.
 */
package jp.co.solsanex.banking.presentation.views.SplashScene;

import android.content.Context;

import java.util.List;

import jp.co.solsanex.banking.data.entity.database.Reminders;
import jp.co.solsanex.banking.data.entity.usecase.DTODirectCardProcessedResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOLoginInformationResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOQRCodeInfoResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOUnfinishedDirectCard;
import jp.co.solsanex.banking.domain.usecase.MHAppLoginUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHDirectCardUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHQRcodeUseCaseImpl;
import jp.co.solsanex.banking.domain.usecase.MHReminderUseCaseImpl;
import jp.co.solsanex.banking.shared.base.BaseModel;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;

public class SplashModel implements BaseModel {
    /**
     * Set once in the constructor and passed to every use case. SplashCommonPresenter supplies the
     * activity's context here.
     */
    public Context context;

    public SplashModel(Context context) {
        this.context = context;
    }

    /**
     * This is the only method SplashCommonPresenter calls on this class. The result's getPattern
     * value decides the next screen in goNext or navigateByState.
     */
    public void getLoginInformation(DataCallBack<DTOLoginInformationResult> back, ErrorCallBack error) {
        MHAppLoginUseCaseImpl appLoginUseCase = new MHAppLoginUseCaseImpl(context);
        appLoginUseCase.getLoginInformation(back, error);
    }

    public void getUnfinishedDirectCard(DataCallBack<DTOUnfinishedDirectCard> back, ErrorCallBack error) {
        MHDirectCardUseCaseImpl directCardUseCase = new MHDirectCardUseCaseImpl(context);
        directCardUseCase.getUnfinishedDirectCard(back, error);
    }

    /**
     * Maps a customer number to an Integer id through the direct-card use case.
     * getDirectCardRegistered and getSecondPIN take the id as a String, so a caller chaining them
     * must convert it.
     */
    public void getCustomerId(String customerNumber, DataCallBack<Integer> back, ErrorCallBack error) {
        MHDirectCardUseCaseImpl directCardUseCase = new MHDirectCardUseCaseImpl(context);
        directCardUseCase.getCustomerId(customerNumber, back, error);
    }

    public void getDirectCardProcessedList(DataCallBack<List<DTODirectCardProcessedResult>> back, ErrorCallBack error) {
        MHDirectCardUseCaseImpl directCardUseCase = new MHDirectCardUseCaseImpl(context);
        directCardUseCase.getDirectCardProcessedList(back, error);
    }

    public void getDirectCardRegistered(String customerId, DataCallBack<Boolean> back, ErrorCallBack error) {
        MHDirectCardUseCaseImpl directCardUseCase = new MHDirectCardUseCaseImpl(context);
        directCardUseCase.getDirectCardRegistered(customerId, back, error);
    }

    /**
     * timeStamp is forwarded as given, with no check or formatting in this class.
     */
    public void getSecondPIN(String customerId, String timeStamp, DataCallBack<DTOGetSecondPINResult> back, ErrorCallBack error) {
        MHDirectCardUseCaseImpl directCardUseCase = new MHDirectCardUseCaseImpl(context);
        directCardUseCase.getSecondPIN(customerId, timeStamp, back, error);
    }

    /**
     * Goes through BiometricAuthWorker instead of a use case, but still reports through the same
     * callback pair.
     */
    public void checkBiometricAuth(DataCallBack<BiometricAuthWorker.BiometricAuthResult> back, ErrorCallBack error) {
        BiometricAuthWorker biometricAuthWorker = new BiometricAuthWorker(context);
        biometricAuthWorker.checkBiometricAuth(back, error);
    }


    public void getAllReminders(DataCallBack<List<Reminders>> back, ErrorCallBack error) {
        MHReminderUseCaseImpl reminderUC = new MHReminderUseCaseImpl(context);
        reminderUC.getAllReminders(back, error);
    }

    /**
     * Passes a single reminder and reports a list of reminders through the data callback.
     */
    public void worksetUserNotificationWithDeleteFlag(DTOReminder reminder, DataCallBack<List<DTOReminder>> back, ErrorCallBack error) {
        MHReminderUseCaseImpl reminderUC = new MHReminderUseCaseImpl(context);
        reminderUC.worksetUserNotificationWithDeleteFlag(reminder, back, error);
    }

    /**
     * Both biometric queries report an Integer. This one goes through the app-login use case keyed
     * by frameId, and verifyBiometryAvailable goes through the QR-code use case keyed by type.
     */
    public void getBiometricInfo(int frameId, DataCallBack<Integer> back, ErrorCallBack error) {
        MHAppLoginUseCaseImpl appLoginUseCase = new MHAppLoginUseCaseImpl(context);
        appLoginUseCase.getBiometricInfo(frameId, back, error);
    }


    public void verifyBiometryAvailable(int type, DataCallBack<Integer> back, ErrorCallBack error) {
        MHQRcodeUseCaseImpl qrCodeUseCase = new MHQRcodeUseCaseImpl(context);
        qrCodeUseCase.verifyBiometryAvailable(type, back, error);
    }

    /**
     * Takes the same kind of type argument as verifyBiometryAvailable and forwards it to a fresh
     * QR-code use case. Nothing is cached, so every call queries the use case again.
     */
    public void getQRCode(int type, DataCallBack<DTOQRCodeInfoResult> back, ErrorCallBack error) {
        MHQRcodeUseCaseImpl qRcodeUseCase = new MHQRcodeUseCaseImpl(context);
        qRcodeUseCase.getQRCode(type, back, error);
    }
}
