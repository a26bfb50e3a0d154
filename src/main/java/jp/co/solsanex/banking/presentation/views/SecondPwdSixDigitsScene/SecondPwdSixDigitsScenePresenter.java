/*
 * Drives the second-PIN screen: it fetches a PIN through SecondPwdSixDigitsSceneModel, pushes it
 * to the activity and runs a 60-second countdown that the activity shows through setTime. A fetch
 * whose status is not "001" asks the user to confirm an SMS resend, and a successful resend opens
 * the SMS modal. CustomErrorFactory maps any failure to CustomerErrorActivity. Cancel, back and
 * drag-dismiss all end in close, which animates the layout away before finishing. Each successful
 * fetch restarts the timer, and destroyView stops it.
 */
package jp.co.solsanex.banking.presentation.views.SecondPwdSixDigitsScene;

import android.content.Intent;

import androidx.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.SMSendAgainSceneModal.SMSendAgainSceneModalActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

import unnamed.CommonHelper;

public class SecondPwdSixDigitsScenePresenter extends BasePresenter<SecondPwdSixDigitsSceneActivity> {
    public SecondPwdSixDigitsSceneModel model;

    /**
     * The current countdown; startTimer replaces it each time, and destroyView sets it to null,
     * which the tick handler checks.
     */
    public Disposable timerDisposable;

    @Override
    public void initView(SecondPwdSixDigitsSceneActivity activity) {
        super.initView(activity);
        // The model is created before activity.initView, so handlers wired there can already call
        // refresh.
        model = new SecondPwdSixDigitsSceneModel(activity);
        activity.initView();
    }

    public void refresh(String hashedCustomerId, String statusFrom) {
        baseView.showLoading();
        model.getSecondPIN(hashedCustomerId, statusFrom, result -> {
            baseView.hideLoading();
            // Only "001" counts as success, and the countdown restarts from 1:00 for the new PIN.
            if ("001".equals(result.getStatus())) {
                baseView.displaySecondPINResult(result);
                startTimer();
            } else {
                // SMS再送信
                new DialogHelper(baseView)
                        .setMsg(baseView.getString(R.string.second_pwd_six_digits_13, formatPhoneNumber(result.getPhoneNumber())))
                        .setPositiveButton("OK", v -> sendSMS(result.getPhoneNumber(), hashedCustomerId))
                        .show();
            }
        }, throwable -> {
            baseView.hideLoading();
            // Both callbacks open CustomerErrorActivity with frame id "36" and the customer number
            // attached.
            CustomErrorFactory.resetCustomError(baseView, throwable, baseView.statusFrom, customError -> {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView));
                errorInformation.setFrameId("36");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }, customError -> {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView));
                errorInformation.setFrameId("36");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            });
        });
    }

    public void sendSMS(String phoneNumber, String hashedCustomerId) {
        baseView.showLoading();
        model.sendSMS(phoneNumber, hashedCustomerId, result -> {
            baseView.hideLoading();

            // Opens the resend modal with key 4, passing on the status, phone number and hashed
            // ID.
            Intent intent = new Intent(baseView, SMSendAgainSceneModalActivity.class);
            intent.putExtra("STATUS_FROM", baseView.statusFrom);
            intent.putExtra("PHONE_NUMBER", phoneNumber);
            intent.putExtra("HASHED_CUSTOMER_ID", hashedCustomerId);
            intent.putExtra("SMS_SEND_AGAIN_SCENE_MODAL_KEY", 4);
            baseView.startActivity(intent);
            baseView.overridePendingTransition(R.anim.up_fade_in, 0);
        }, throwable -> {
            baseView.hideLoading();
            CustomErrorFactory.resetCustomError(baseView, throwable, baseView.statusFrom, customError -> {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView));
                errorInformation.setFrameId("36");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }, customError -> {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView));
                errorInformation.setFrameId("36");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            });
        });
    }

    public void help() {
        Intent intent = new Intent(baseView, InTroubleSceneActivity.class);
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 7);
        baseView.startActivity(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /**
     * Cancel and back share the same exit rules.
     */
    public void cancel() {
        back();
    }

    public void back() {
        // From a quick action with at most one customer ID (including the default 0), closing also
        // ends the app. With more IDs, or from any other entry, only this screen closes.
        if (baseView.isFromQuickAction()) {
            if (baseView.getCustomerIdCount() > 1) {
                close(null);
            } else {
                close(() -> baseView.closeApp());
            }
        } else {
            close(null);
        }
    }

    public void close(Runnable runAfter) {
        // Fades the parent to transparent while sliding it down by the window height. runAfter
        // runs before finish, so closeApp happens when the animation ends.
        baseView.parentLayout.animate().alpha(0).y(baseView.getWindow().getDecorView().getHeight()).withEndAction(() -> {
            if (runAfter != null) {
                runAfter.run();
            }
            baseView.finish();
            baseView.overridePendingTransition(0, R.anim.alpha_fade_out);
        });
    }

    public void startTimer() {
        // Disposing the old subscription keeps only one countdown running.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // take(61) yields ticks 0 to 60, the first at once and then one per second. They are
        // observed on the main thread so the views can be updated.
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // タイマーが停止されている場合は、処理を行わない
                    if (timerDisposable == null) return;

                    // The remaining seconds are 60 - aLong: tick 0 gives 1:00, tick 5 gives 0:55,
                    // tick 55 gives 0:05 with the zero pad, and tick 60 gives 0:00 with isTimeOut
                    // true.
                    long min = (60 - aLong) / 60;
                    long sec = 60 - aLong - min * 60;
                    if (sec < 10) {
                        baseView.setTime(min + ":0" + sec, 60 - aLong == 0);
                    } else {
                        baseView.setTime(min + ":" + sec, 60 - aLong == 0);
                    }
                });
    }

    @NonNull
    public String formatPhoneNumber(@NonNull String phoneNumber) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < phoneNumber.length(); i++) {
            // All but the last four characters are kept, with a hyphen after the third and after
            // the fifth from last. For example, "01234567890" becomes "012-3456-****", and four or
            // fewer characters become all asterisks.
            if (i < phoneNumber.length() - 4) {
                sb.append(phoneNumber.charAt(i));
                if (i == 2) {
                    sb.append("-");
                }
                if (i == phoneNumber.length() - 5) {
                    sb.append("-");
                }
            } else {
                sb.append("*");
            }
        }
        return sb.toString();
    }

    @Override
    public void destroyView() {
        super.destroyView();
        // Setting the field to null makes any tick still queued on the main thread return early.
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }
}
