/*
 * Presents a second PIN challenge with a 60-second countdown, showing the customer id and four
 * characters of the second password. Each character is picked by a 1-based position taken from the
 * launching URI's 1st to 4th parameters. initView reads the DTO and URI from the intent and labels
 * the positions. showPinDigits fills in the characters and restarts the timer, and it runs again
 * whenever handlePinResult gets a 001 result. Other statuses show a dialog that closes the task,
 * and errors go to the customer error screen with frame 37.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetSecondPINResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SecondPwdFourDigitsScene.SecondPwdFourDigitsSceneActivity;
import jp.co.solsanex.banking.presentation.views.SecondPwdSixDigitsScene.SecondPwdSixDigitsSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;
import jp.co.solsanex.banking.shared.helper.DialogHelper;
import jp.co.solsanex.banking.shared.utilties.AndroidSchedulers;

public class SecondPinFourDigitsPresenter extends BasePresenter<SecondPwdFourDigitsSceneActivity>{

    /**
     * Source of the password and customer id, replaced on each 001 result.
     */
    public DTOGetSecondPINResult pinResult;
    public String password = "";
    public String firstNumber;
    public String secondNumber;
    public String thirdNumber;
    public String fourthNumber;
    public SecondPwdSixDigitsSceneModel model;
    /**
     * Current countdown subscription. destroyView nulls it, and the tick handler checks for that.
     */
    public Disposable timerDisposable;

    @Override
    public void initView(SecondPwdFourDigitsSceneActivity baseView){
        super.initView(baseView);

        model = new SecondPwdSixDigitsSceneModel(baseView);

        Intent intent = baseView.getIntent();
        pinResult = (DTOGetSecondPINResult) intent.getSerializableExtra("GET_SECOND_PIN_DTO");
        // Uri.parse throws if the GET_SECOND_URI extra is missing. A missing position parameter
        // stays null: its label reads null and getDigit returns an empty string for it.
        Uri uri = Uri.parse(intent.getStringExtra("GET_SECOND_URI"));
        firstNumber = uri.getQueryParameter("1st");
        secondNumber = uri.getQueryParameter("2nd");
        thirdNumber = uri.getQueryParameter("3rd");
        fourthNumber = uri.getQueryParameter("4th");

        baseView.mTvFirstNumber.setText(firstNumber + baseView.getResourceString(R.string.second_pwd_four_digits_scene_10));
        baseView.mTvSecondNumber.setText(secondNumber + baseView.getResourceString(R.string.second_pwd_four_digits_scene_10));
        baseView.mTvThirdNumber.setText(thirdNumber + baseView.getResourceString(R.string.second_pwd_four_digits_scene_10));
        baseView.mTvFourthNumber.setText(fourthNumber + baseView.getResourceString(R.string.second_pwd_four_digits_scene_10));

        showPinDigits();
    }

    @Override
    public void destroyView(){
        super.destroyView();

        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    public final void showPinDigits(){
        // The password is copied into the field before the digits are read, because getDigit reads
        // this field, not pinResult.
        password = pinResult.getSecondPassword();
        baseView.mTvCustomerNumber.setText(pinResult.getCustomerId());
        baseView.mTvFirstNumberValue.setText(getDigit(firstNumber));
        baseView.mTvSecondNumberValue.setText(getDigit(secondNumber));
        baseView.mTvThirdNumberValue.setText(getDigit(thirdNumber));
        baseView.mTvFourthNumberValue.setText(getDigit(fourthNumber));
        baseView.mSvCenter.fullScroll(View.FOCUS_UP);

        // Any running countdown is disposed first, so a refreshed result restarts the display at
        // 1:00 instead of running two timers.
        if (timerDisposable != null)
            timerDisposable.dispose();
        // 60秒のカウントダウン表示
        timerDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(61)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    // Ticks t run from 0 to 60 (61 emissions), so the remaining time 60 - t falls
                    // from 60 to 0. At t = 0, minute is 1 and second is 0, which shows 1:00. At t
                    // = 55, the remaining 5 gives 0:05. The boolean is true only on the last tick.
                    // Ticks are skipped once destroyView has cleared the field.
                    if (timerDisposable != null) {
                        long minute = (60 - time) / 60;
                        long second = (60 - time) - minute * 60;
                        if (second < 10)
                            baseView.setTime(minute + ":0" + second, 60 - time == 0);
                        else
                            baseView.setTime(minute + ":" + second, 60 - time == 0);
                    }
                });
    }

    /**
     * index is a 1-based position as decimal text: with "3" the result is charAt(2), the third
     * character. A null password or index gives an empty string. A non-number throws
     * NumberFormatException, and a position of 0 or past the end throws
     * StringIndexOutOfBoundsException.
     */
    public String getDigit(String index){
        if (password != null && index != null)
            return String.valueOf(password.charAt(Integer.valueOf(index)-1));
        else
            return "";
    }

    /**
     * Loading is hidden on both outcomes. Status 001 swaps in the new DTO and redraws with a
     * restarted timer.
     */
    public void handlePinResult(DTOGetSecondPINResult dto){
        baseView.hideLoading();

        if ("001".equals(dto.getStatus())) {
            pinResult = dto;
            showPinDigits();
        } else {
            String msg = baseView.getString(R.string.second_pwd_four_digits_scene_19);
            new DialogHelper(baseView).setMsg(msg)
                    .setNegativeButton(baseView.getString(R.string.second_pwd_four_digits_scene_14), v -> {
                        // The dialog's only button finishes every activity in the task and then
                        // ends the process.
                        baseView.finishAffinity();
                        System.exit(0);
                    })
                    .show();
        }
    }

    public void handleError(CustomError error){
        baseView.hideLoading();

        // resetCustomError is given "01" and two handlers. Both build the same customer error
        // screen, with frame 37 and the stored customer number, so either outcome ends on that
        // screen.
        CustomErrorFactory.resetCustomError(baseView, error, "01", customError -> {
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView));
            errorInformation.setFrameId("37");
            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation",errorInformation);
            baseView.startActivity(intent);
        }, customError -> {
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView));
            errorInformation.setFrameId("37");
            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation",errorInformation);
            baseView.startActivity(intent);
        });
    }

    public void close(){
        baseView.closeActivity();
    }

}
