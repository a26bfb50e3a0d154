/*
 * Handles the image selection screen's actions for the activity held in baseView. Save and finish
 * both run activate, which sends the chosen image's pmSel through the model. On success, activate
 * opens the login image setup screen with the result and closes this one. refresh asks the model
 * for a new image set and hands it to the activity's setImage. Every request shows the loading
 * indicator first and hides it in both callbacks, and failures open the customer error screen with
 * frame id "15".
 */
package jp.co.solsanex.banking.presentation.views.LoginImageSelectionScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOImageInfo;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SetupLoginImageScene.SetupLoginImageSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class LoginImageSelectionScenePresenter extends BasePresenter<LoginImageSelectionSceneActivity> {

    public LoginImageSelectionSceneModel model;

    @Override
    public void initView(LoginImageSelectionSceneActivity view) {
        super.initView(view);
        // Built from the view's context, so initView must be called before any action method.
        model = new LoginImageSelectionSceneModel(view.getContext());
    }

    public void goBack() {
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    public void goSave(DTOImageInfo selectedImage) {
        activate(selectedImage);
    }

    /**
     * Takes the same path as goSave, so the two controls behave alike.
     */
    public void goFinish(DTOImageInfo selectedImage) {
        activate(selectedImage);

    }

    public final void activate(DTOImageInfo selectedImage) {
        // selectedImage must not be null; the activity enables save and finish only after a tap
        // has set it.
        String pmSel = selectedImage.getRskPMSel();
        baseView.showLoading();
        model.mhActivateDirectUserAccountUseCase(pmSel, result -> {
            baseView.hideLoading();
            Intent intent = new Intent(baseView, SetupLoginImageSceneActivity.class);
            intent.putExtra(IntentName.RSK_CQ_RESULT_DTO, result);
            intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_KEY, 2);
            intent.putExtra(IntentName.CREATE_LOGIN_PASSWORD_RESULT_PM_SEL, pmSel);
            // CLEAR_TOP with SINGLE_TOP reuses an existing setup screen in the task and drops the
            // screens above it, rather than stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP|Intent.FLAG_ACTIVITY_CLEAR_TOP);
            baseView.startActivity(intent);
            baseView.finish();
            baseView.overridePendingTransition(R.anim.up_fade_in, 0);
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("15");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            // This screen is not finished on error, so the user can come back to it from the error
            // screen.
            baseView.startActivity(intent);
        });
    }

    public void refresh() {
        baseView.showLoading();
        model.getNewImage(result -> {
            baseView.hideLoading();
            // Replaces the grid and clears any current selection, so the user must choose again.
            baseView.setImage(result.getImageList());
        }, error -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(error);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("15");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        });
    }
}
