/*
 * Routes the transfer confirmation screen by the OTP status it receives. Status 0 asks the
 * presenter to check direct card registration. Status 1 opens an OTP authentication scene and
 * status 2 an OTP confirmation scene, each chosen by the activity's sceneType. Any other status
 * does nothing.
 */
package unnamed;

import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

/**
 * @ClassName OtpStatusCallBack
 * @Description OTP状態取得後処理
 */
public class OtpStatusCallBack implements DataCallBack {

    public final TransferDetailsConfirmationSceneActivity activity;

    public OtpStatusCallBack(TransferDetailsConfirmationSceneActivity activity) {

        this.activity = activity;
    }

    @Override
    public void success(Object object) {
        // The comparisons below unbox this Integer, so a null result throws NullPointerException.
        Integer status = (Integer) object;

        if (status == 0) {
            LogHelper.d("-----otp-----", "-----OTP利用不可-----");
            activity.presenter.callGetDirectCardRegistered(activity.sceneType);
        } else if (status == 1) {
            LogHelper.d("-----otp-----", "-----OTP利用可能自動入力不可-----");
            // Each comparison calls equals on the constant, so a null sceneType simply matches
            // nothing. A sceneType outside the three known values leads to no navigation at all.
            if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(activity.sceneType)) {
                activity.presenter.goOTPAuthenticationSceneTransfer();
            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(activity.sceneType)) {
                activity.presenter.goOTPAuthenticationSceneAccount();
            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(activity.sceneType)) {
                activity.presenter.goOTPAuthenticationSceneEveryTransfer();
            }

        } else if (status == 2) {
            LogHelper.d("-----otp-----", "-----OTP利用可能且つ自動入力可能-----");
            // These are the same three scene types as for status 1, but each leads to the
            // confirmation variant instead of the authentication one.
            if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN.equals(activity.sceneType)) {
                activity.presenter.goOTPConfirmationSceneTransfer();
            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD.equals(activity.sceneType)) {
                activity.presenter.goOTPConfirmationSceneAccount();
            } else if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS.equals(activity.sceneType)) {
                activity.presenter.goOTPConfirmationSceneEveryTransfer();
            }

        }

    }
}
