/*
 * Drives the settings screen. It reads the stored flags and the device's biometric type for the
 * activity, starts the passcode and backup screens, and writes biometric and reminder changes
 * through ConfirmChangeSettingSceneModel. Server calls are asynchronous: results arrive in lambdas
 * that update the activity through baseView. Failures build an ErrorInformation tagged with the
 * customer number and frame id "1P" and start CustomerErrorActivity. Switch changes show a loading
 * indicator while in flight and, on failure, use showDialog to ask the activity to flip the switch
 * back. initView must run before any other method because it creates the model and caches the
 * LaunchWorker.
 */
package jp.co.solsanex.banking.presentation.views.ConfirmChangeSettingScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.DataBackupScene.DataBackupSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeSetScene.PassCodeSetSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.worker.BiometricAuthWorker;
import jp.co.solsanex.banking.shared.worker.LaunchWorker;

import unnamed.CommonHelper;

public class ConfirmChangeSettingScenePresenter extends BasePresenter<ConfirmChangeSettingSceneActivity> {

    public ConfirmChangeSettingSceneModel model;
    public LaunchWorker launchWorker;

    @Override
    public void initView(ConfirmChangeSettingSceneActivity view) {
        super.initView(view);
        model = new ConfirmChangeSettingSceneModel(view.getContext());
        // The Application object must be a LaunchWorker, or this cast throws ClassCastException.
        // It supplies the customer number list and the user notification reset and delete calls.
        launchWorker = ((LaunchWorker)view.getApplication());
    }

    /**
     * 生体認証の種類を取得し、画面へ返す
     */
    public void getBiometricInit() {

        BiometricAuthWorker authWorker = new BiometricAuthWorker(baseView.getContext());
        // The type is passed straight to the activity, which hides the biometric row for 0 and
        // shows it for 1.
        int authentificateType = authWorker.getAuthenticateBiometricType();

        baseView.getBiometricInit(authentificateType);
    }


    /**Presenterを介してフラグマスター取得
     *
     * @param customerId        顧客ＩＤ
     */
    public void getInitStatus (int customerId) {

        // On success the flags go straight to getData. On failure the error is converted by
        // CommonHelper.errorInformationOf and the error screen opens without touching the
        // switches.
        model.getInitStatus(customerId, result -> baseView.getData(result), error -> {
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("1P");
            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /**バックアップ ＆ 復元画面へ遷移
     */
    public void moveDataBackupScene(){
        // The backup screen starts only after the customer number list has been fetched, and it
        // receives that list.
        launchWorker.fetchCustomerNumberList(result -> {
            DataBackupSceneActivity.start(baseView.getContext(), result);
            baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);

        }, error -> {
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("1P");
            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }


    /**1P 設定画面 ：暗証番号設定画面へ遷移 */
    public void movePassCodeSettingScene(){
        Intent intent = new Intent(baseView.getContext(), PassCodeSetSceneActivity.class);
        // Page value 1 is passed under PASS_CODE_SETTING_SCENE_INIT_PAGE to choose the passcode
        // screen's starting page.
        intent.putExtra(IntentName.PASS_CODE_SETTING_SCENE_INIT_PAGE, 1);    //　入力ページ制御
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /**生体認証フラグ更新
     * @param value 1 -> 解除する 0 ->  設定する
     */
    public void setBiometricAuthFlg(int value){

        // Each callback path below calls hideLoading to dismiss this indicator.
        baseView.showLoading(2);

        model.setBiometricAuthFlg(value, result -> {
            // value 0 turns biometrics on. The flag update must report true before the device
            // confirmation runs; a false result opens business error 001.
            if(value == 0){
                // ON
                if(result){

                    BiometricAuthWorker authWorker = new BiometricAuthWorker(baseView.getContext());

                    authWorker.confirmBiometricAuth(authStatus -> {
                        baseView.hideLoading();
                        // Result 0 shows the success message. Any other result calls showDialog(1,
                        // "") to flip the switch back without a snackbar.
                        if (authStatus.result == 0) {
                            baseView.showDialog(0,
                                    "生体認証の設定をオンにしました。");
                        } else {
                            // スイッチを戻す
                            baseView.showDialog(1,
                                    "");
                        }
                        // Results 2 to 5 that carry an error also open the error screen, after the
                        // switch has already been reverted.
                        if ((authStatus.result == 2
                                || authStatus.result == 3
                                || authStatus.result == 4
                                || authStatus.result == 5)
                                && authStatus.error != null)
                        {
                            ErrorInformation errorInformation = new ErrorInformation();
                            errorInformation.setCustomError(authStatus.error);
                            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                            errorInformation.setFrameId("1P");
                            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                            intent.putExtra("errorInformation", errorInformation);
                            baseView.startActivity(intent);
                        }
                    });

                }else{

                    baseView.hideLoading();
                    CustomError error = CustomErrorFactory.getBusinessError(baseView.getContext(), "001",null);
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("1P");
                    Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
            } else {
                // OFF
                baseView.hideLoading();
                // Turning off needs no device check, and what 0 shows the message without touching
                // either switch.
                baseView.showDialog(0,
                        "生体認証の設定をオフにしました。");
            }
        }, error -> {

            // The server error is wrapped directly with setCustomError rather than through
            // CommonHelper.
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("1P");
            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }

    /**リマインダー設定更新＆プッシュ通知の再設定/削除
     * @param remindNoticeFlg リマインダー設定フラグ
     * @param secondaryReflg モデルへそのまま渡すフラグ
     */
    public void setReminderNotice(int remindNoticeFlg, int secondaryReflg){

        // The indicator is hidden as soon as the flag update returns. It is shown again only for
        // the notification reset that follows a successful ON.
        baseView.showLoading(2);

        model.setReminderNotice(remindNoticeFlg, secondaryReflg, result -> {

            baseView.hideLoading();
            if(remindNoticeFlg == 0){
                // ON
                if(result){

                    baseView.showLoading(2);
                    // User notifications are reset only after the server accepts the ON flag. If
                    // the reset fails, showDialog(4, "") flips the reminder switch back before the
                    // error screen opens.
                    this.launchWorker.resetUserNotification(res -> {
                        baseView.hideLoading();
                        baseView.showDialog(0,
                                "リマインダーの通知をオンにしました。");
                    }, error -> {
                        baseView.hideLoading();
                        baseView.showDialog(4,
                                "");
                        ErrorInformation errorInformation = new ErrorInformation();
                        errorInformation.setCustomError(error);
                        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        errorInformation.setFrameId("1P");
                        Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", errorInformation);
                        baseView.startActivity(intent);
                    });
                }else{
                    // A false result from the server also flips the switch back and opens business
                    // error 017.
                    baseView.showDialog(4,
                            "");
                    CustomError error = CustomErrorFactory.getBusinessError(baseView.getContext(), "017",null);
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("1P");
                    Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
            }else{
                // OFF
                this.launchWorker.deleteUserNotification(res -> {
                    baseView.showDialog(0,
                            "リマインダーの通知をオフにしました。");
                }, error -> {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("1P");
                    Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                });
            }

        }, error ->  {
            // Failure path shared by ON and OFF: the indicator is dismissed and the error screen
            // opens.
            baseView.hideLoading();

            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("1P");
            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }
}
