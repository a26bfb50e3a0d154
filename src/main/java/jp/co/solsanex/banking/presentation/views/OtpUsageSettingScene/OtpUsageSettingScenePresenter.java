/*
 * Turns the screen's taps into navigation. The SMS-new path first checks direct-card registration;
 * if it is registered, a biometric lookup's code selects passcode login or a business error, and
 * if not, the cooperation guidance screen opens. Most failures pass through
 * CustomErrorFactory.resetCustomError with "03", and both of its callbacks open
 * CustomerErrorActivity with frame "1H". initView must be called before any other method, because
 * it creates the model.
 */
package jp.co.solsanex.banking.presentation.views.OtpUsageSettingScene;

import android.content.Intent;
import android.net.Uri;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CooperationGuidanceScene.CooperationGuidanceSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.InputPostcardPwScene.InputPostcardPwSceneActivity;
import jp.co.solsanex.banking.presentation.views.PassCodeLoginScene.PassCodeLoginSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.GlobalVariable;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.LogHelper;

import unnamed.CommonHelper;

public class OtpUsageSettingScenePresenter extends BasePresenter<OtpUsageSettingSceneActivity> {

    /**
     * Null until initView runs.
     */
    public OtpUsageSettingSceneModel model;

    /*
     * @Title : void initView(OtpUsageSettingSceneActivity view)
     * @Description : 初期設定
     */
    @Override
    public void initView(OtpUsageSettingSceneActivity view) {
        super.initView(view);
        model = new OtpUsageSettingSceneModel(view.getContext());
    }

    public void getDirectCardRegistered(int code, final String userId) {
        // Both resetCustomError callbacks build the same error screen, so whichever one the
        // factory calls, the user sees CustomerErrorActivity with the customer number and frame
        // "1H".
        model.getDirectCardRegistered(GlobalVariable.hashedCustomerNumber, result -> handleDirectCardRegistered(code, userId, result),
                e -> CustomErrorFactory.resetCustomError(baseView.getContext(), e, "03", error -> {
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("1H");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        }, error -> {
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("1H");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        }));
    }

    public void handleDirectCardRegistered(int code, String userId, Boolean result) {
        // result is unboxed here, so the callback must deliver a non-null value.
        if (result) {
            //認証種別を取得
            model.getBiometricInfo(code, m_code -> {
                // Codes map as follows: 0 opens 6-pin passcode login, 1 shows business error
                // "902", 2 or 3 show "901", and 4 shows "906". Any other value, for example 5,
                // matches no case and leaves the user on this screen.
                switch (m_code) {
                    case 0:
                        Intent intent = new Intent(baseView.getContext(), PassCodeLoginSceneActivity.class);
                        intent.putExtra(IntentName.PASS_CODE_LOGIN_SCENE_PEN_FLG, "6pin");
                        intent.putExtra("PASS_CODE_LOGIN_SCENE_STATUSFROM","03");
                        intent.putExtra("PASS_CODE_SECENEFROM","CustomermenuTopScene");
                        // Closing this screen first keeps it off the back stack, so Back from
                        // passcode login does not return here.
                        baseView.finish();
                        baseView.startActivity(intent);
                        break;
                    case 1:
                        showBusinessError("902");
                        break;
                    case 2:
                    case 3:
                        showBusinessError("901");
                        break;
                    case 4:
                        showBusinessError("906");
                        break;
                }
            }, e -> {
                LogHelper.d("-----getBiometricInfo", "error");
                // Same error routing as the registration lookup, with the same status "03" and
                // frame "1H".
                CustomErrorFactory.resetCustomError(baseView.getContext(), e, "03", error -> {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("1H");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }, error -> {
                    ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("1H");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                });

            });

        } else {
            //未登録の場合
            moveToCooperationGuidanceScene(userId);
        }
    }

    public final void moveToCooperationGuidanceScene(String userId) {
        Intent intent = new Intent(baseView.getContext(), CooperationGuidanceSceneActivity.class);
        // "03" is the same status value that the error routing and the passcode login extras use.
        intent.putExtra("COOPERATION_STATUSFROM", "03");
        intent.putExtra("COOPERATION_CUSTOMERID", userId);
        baseView.startActivity(intent);
        // This screen is closed so that Back from the guidance screen skips it. The slide
        // animation set next applies to this transition.
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    /*
     * @Title : void  moveToInputPostcardPwScene()
     * @Description : はがきパスワード入力画面へのイベント
     */
    public void moveToInputPostcardPwScene() {
        Intent intent = new Intent(baseView.getContext(), InputPostcardPwSceneActivity.class);
        // Unlike the guidance path, this screen stays open, so Back returns here. The new screen
        // fades up with no exit animation.
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    /*
     * @Title : void  moveToTransferCompletedFromAccount()
     * @Description : SSOで取得したURLを開く
     */
    public void moveToTransferCompletedFromAccount() {
        // The loading indicator is hidden in both callbacks, so it disappears whether the SSO call
        // succeeds or fails.
        baseView.showLoading();
        model.moveToMHSSOLogin("25", result -> {
            baseView.hideLoading();
            Uri uri = Uri.parse(result.getUri());
            // ACTION_VIEW hands the URI returned by SSO to whatever app the system picks for it,
            // such as a browser.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            LogHelper.e("webClient--url--", result.getUri());
            baseView.startActivity(intent);
        }, error -> {
            baseView.hideLoading();
            // This failure skips resetCustomError and puts the raw error straight into the error
            // screen's information.
            ErrorInformation information = new ErrorInformation();
            information.setCustomError(error);
            information.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            information.setFrameId("1H");
            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
            intent.putExtra("errorInformation", information);
            baseView.startActivity(intent);
        });
    }

    public final void showBusinessError(String code) {
        // Builds a business error from the given code, for example "902", and sends it through the
        // same reset and error-screen routing as the network failures.
        CustomError businessError = CustomErrorFactory.getBusinessError(baseView, code, null);
        CustomErrorFactory.resetCustomError(baseView, businessError, "03", error -> {
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("1H");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        }, error -> {
            ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("1H");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }
}
