/*
 * Presenter for the postcard password input screen. Every method casts baseView to
 * InputPostcardPwSceneActivity, so an init method must attach such an activity first. A successful
 * OTP-use password result is handed to the activity's registerOtp. A failure is packed into an
 * ErrorInformation and shown on the customer error screen, and moveToHome returns to the home
 * screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOSetOTPUsePasswordResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputPostcardPwScene.InputPostcardPwSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputPostcardPwScene.InputPostcardPwSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class InputPostcardPwPresenter extends BasePresenter {

    /**
     * Set by either init method from the activity's context; moveToHome builds its intent from it.
     */
    public Context mContext;
    public InputPostcardPwSceneModel model;

    /**
     * Forwards the result unchanged. Unlike the error path, it does not hide the loading indicator
     * here.
     */
    public void onSetOTPUsePasswordSuccess(DTOSetOTPUsePasswordResult dtoSetOTPUsePasswordResult){
        ((InputPostcardPwSceneActivity) baseView).registerOtp(dtoSetOTPUsePasswordResult);
    }

    public void moveToHome() {
        Intent goToNext = new Intent(mContext, HomeSceneActivity.class);
        // Home opens on page 4. The flags reuse an existing home activity and clear the screens
        // above it instead of stacking a new one.
        goToNext.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 4);
        goToNext.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ((InputPostcardPwSceneActivity) baseView).moveToNextPage(goToNext);
        ((InputPostcardPwSceneActivity) baseView).finish();
        ((InputPostcardPwSceneActivity) baseView).overridePendingTransition(0, R.anim.down_fade_out);
    }

    public void onSetOTPUsePasswordError(CustomError customError) {
        ((InputPostcardPwSceneActivity) baseView).hideLoading();
        // エラー情報をお客様画面に送る
        ErrorInformation errorInformation = new ErrorInformation();
        // The error, the customer number looked up from the context and the fixed frame id "1I"
        // all travel in one ErrorInformation extra.
        errorInformation.setCustomError(customError);
        String customerNum = CustomErrorFactory.getCustomerNumber(((InputPostcardPwSceneActivity) baseView).getContext());
        errorInformation.setCustomerNum(customerNum);
        errorInformation.setFrameId("1I");
        Intent intent = new Intent(((InputPostcardPwSceneActivity) baseView).getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        ((InputPostcardPwSceneActivity) baseView).startActivity(intent);
        LogHelper.d("-----InputPostcardPwScenePresenter->setOTPUsePassword->", "error");
    }

    /**
     * 初期化
     */
    @Override
    public void initView(BaseView view) {
        // A BaseView that is not an InputPostcardPwSceneActivity fails here with
        // ClassCastException.
        InputPostcardPwSceneActivity activity = (InputPostcardPwSceneActivity) view;
        super.initView(activity);
        mContext= activity.getContext();
        model = new InputPostcardPwSceneModel(activity.getContext());

    }

    /**
     * Typed twin of initView for callers holding the activity directly. Each call builds a fresh
     * model.
     */
    public void initWithActivity(InputPostcardPwSceneActivity inputPostcardPwSceneActivity) {
        super.initView(inputPostcardPwSceneActivity);
        mContext= inputPostcardPwSceneActivity.getContext();
        model = new InputPostcardPwSceneModel(inputPostcardPwSceneActivity.getContext());

    }
}
