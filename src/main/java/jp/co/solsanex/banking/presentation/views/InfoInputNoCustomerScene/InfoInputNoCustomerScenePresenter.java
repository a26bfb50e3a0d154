/*
 * Handles navigation and identity verification for the no-customer input screen. Each input-screen
 * method opens its screen with a fade-up, choosing the _2 frame once all inputs are filled and _1
 * otherwise, while back and cancel leave the screen. confirm chains two model calls: identity
 * verification, then a registered-card check keyed by the SHA hash of the returned customer ID. A
 * registered card or any error ends on CustomerErrorActivity with frame 2T; otherwise the flow
 * continues to customer number issue. initView must run first, because it creates the model.
 */
package jp.co.solsanex.banking.presentation.views.InfoInputNoCustomerScene;

import android.content.Intent;
import android.os.Bundle;

import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationParam;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.CustomerNumberIssueScene.CustomerNumberIssueSceneActivity;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputAccountNumberScene.InputAccountNumberSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputBirthScene.InputBirthSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputBranchNumberScene.InputBranchNumberSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputFirstPinScene.InputFirstPinSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;

import unnamed.CommonHelper;

public class InfoInputNoCustomerScenePresenter extends BasePresenter<InfoInputNoCustomerSceneActivity> {

    public InfoInputNoCustomerSceneModel model;

    /**
     * Closes the screen with a left-to-right slide; cancel falls back to this for any unrecognized
     * origin.
     */
    public void back() {
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * statusFrom picks where cancel goes: "04" goes to Home with initial page 4, "05" goes to
     * start registration, and anything else, including the empty default, behaves like back.
     */
    public void cancel() {
        String statusCode = baseView.getStatusFrom();
        switch (statusCode) {
            case "04":
                Intent intent = new Intent(baseView, HomeSceneActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing Home instance in the task and
                // removes the screens above it, rather than stacking a new Home.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 4);
                baseView.startActivity(intent);
                baseView.finish();
                baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            case "05":
                Intent startRegistrationIntent = new Intent(baseView, StartRegistrationSceneActivity.class);
                startRegistrationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                baseView.startActivity(startRegistrationIntent);
                baseView.finish();
                baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
                break;
            default:
                back();
                break;
        }
    }

    /**
     * Loading is shown once and hidden by whichever callback ends the chain. The three possible
     * ends are the check result, a check error and a verification error, and each hides loading
     * once before navigating.
     */
    public void confirm(String branchNumber, String accountNumber, String firstPin, Date birthday) {

        DTOIdentityVerificationParam param = new DTOIdentityVerificationParam();
        param.setBranchNumber(branchNumber);
        param.setAccountNumber(accountNumber);
        param.setFirstPassword(firstPin);
        param.setDateOfBirth(birthday);
        baseView.showLoading();
        model.identityVerification(param, result -> {
            // Only the SHA hash of the customer ID goes to the registration check. The full
            // verification result stays in the closure for the next screen.
            model.getDirectCardRegistered(EncryptionHelper.getSHA(result.getCustomerId()), registered -> {
                baseView.hideLoading();
                if (registered) {
                    // An already registered card is turned into business error 907, so it reaches
                    // the user through the same error screen as a real failure.
                    CustomError mCustomError = CustomErrorFactory.getBusinessError(baseView.getContext(), "907", null);
                    // resetCustomError takes statusFrom and reports through one of two callbacks.
                    // Both build the same ErrorInformation, with the customer number and frame 2T,
                    // and open CustomerErrorActivity.
                    CustomErrorFactory.resetCustomError(baseView.getContext(), mCustomError, baseView.getStatusFrom(), errorDisplay -> {
                        ErrorInformation information = CommonHelper.errorInformationOf(errorDisplay);
                        information.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        information.setFrameId("2T");
                        Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", information);
                        baseView.startActivity(intent);
                    }, critical -> {
                        ErrorInformation information = CommonHelper.errorInformationOf(critical);
                        information.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                        information.setFrameId("2T");
                        Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                        intent.putExtra("errorInformation", information);
                        baseView.startActivity(intent);
                    });
                } else {
                    Intent intent = new Intent(baseView, CustomerNumberIssueSceneActivity.class);
                    // The full verification result, statusFrom and the raw first PIN are all put
                    // on the intent under these keys for the customer number issue screen.
                    intent.putExtra("AUTHENTICATION_CODE_INPUT_DTO", result);
                    intent.putExtra("STATUS_FROM", baseView.getStatusFrom());
                    intent.putExtra("FIRST_PWD", firstPin);
                    baseView.startActivity(intent);
                    baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                }
            }, error -> {
                // A failed registration check goes through the same error mapping and error screen
                // as a failed verification.
                baseView.hideLoading();
                CustomErrorFactory.resetCustomError(baseView.getContext(), error, baseView.getStatusFrom(), result1 -> {
                    ErrorInformation information = CommonHelper.errorInformationOf(result1);
                    information.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    information.setFrameId("2T");
                    Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", information);
                    baseView.startActivity(intent);
                }, error1 -> {
                    ErrorInformation information = CommonHelper.errorInformationOf(error1);
                    information.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    information.setFrameId("2T");
                    Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", information);
                    baseView.startActivity(intent);
                });
            });
        },error -> {
            // Verification failed, so no registration check is made; the error is mapped with
            // statusFrom and shown with frame 2T.
            baseView.hideLoading();
            CustomErrorFactory.resetCustomError(baseView.getContext(), error, baseView.getStatusFrom(), result -> {
                ErrorInformation information = CommonHelper.errorInformationOf(result);
                information.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                information.setFrameId("2T");

                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", information);
                baseView.startActivity(intent);
            }, error1 -> {
                ErrorInformation information = CommonHelper.errorInformationOf(error1);
                information.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                information.setFrameId("2T");

                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", information);
                baseView.startActivity(intent);
            });
        });
    }

    public void toInputBranchNumberScene() {
        // The branch screen gets the isInputFinish flag itself rather than a frame ID, unlike the
        // other three input screens.
        InputBranchNumberSceneActivity.start(baseView.getContext(), new Bundle(),baseView.isInputFinish());
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void toInputAccountNumberScene() {
        // Frame _2 is used once every value is filled and _1 while inputs are still missing. The
        // trailing 0 is passed unchanged in both cases.
        if (baseView.isInputFinish()) {
            InputAccountNumberSceneActivity.start(baseView.getContext(), new Bundle(), InputAccountNumberSceneActivity.FrameId.InforInputNoCustomerScene_2, 0);
        } else {
            InputAccountNumberSceneActivity.start(baseView.getContext(), new Bundle(), InputAccountNumberSceneActivity.FrameId.InforInputNoCustomerScene_1, 0);
        }
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void toInputFirstPinScene() {
        // Same frame choice as the account screen; the false and 0 arguments are fixed for this
        // screen.
        if (baseView.isInputFinish()) {
            InputFirstPinSceneActivity.start(baseView.getContext(), new Bundle(), InputFirstPinSceneActivity.FrameId.InforInputNoCustomerScene_2, false, 0);
        } else {
            InputFirstPinSceneActivity.start(baseView.getContext(), new Bundle(), InputFirstPinSceneActivity.FrameId.InforInputNoCustomerScene_1, false, 0);
        }
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void toInputBirthScene() {
        // Same frame choice as the other input screens. The birthday comes back as a yyyyMMdd
        // string that the activity parses.
        if (baseView.isInputFinish()) {
            InputBirthSceneActivity.start(baseView.getContext(), new Bundle(), InputBirthSceneActivity.FrameId.InforInputNoCustomerScene_2, false, 0);
        } else {
            InputBirthSceneActivity.start(baseView.getContext(), new Bundle(), InputBirthSceneActivity.FrameId.InforInputNoCustomerScene_1, false, 0);
        }
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    @Override
    public void initView(InfoInputNoCustomerSceneActivity baseView) {
        // Order matters: the superclass hook runs first, then the activity's initView, then the
        // model is built. The model field is still null while the activity's initView runs.
        super.initView(baseView);
        baseView.initView();
        this.model = new InfoInputNoCustomerSceneModel(baseView.getContext());
    }
}
