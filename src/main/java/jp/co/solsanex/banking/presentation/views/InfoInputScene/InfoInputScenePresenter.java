/*
 * Handles navigation and the verification flow for the info input screen. confirm chains two
 * asynchronous calls: a primary account lookup using the hashed customer ID, then identity
 * verification using that account's branch and account numbers plus the PIN and birthday. On
 * success it opens phone number selection. A failure in either step goes through
 * CustomErrorFactory.resetCustomError and ends on the customer error screen with frame ID "2U".
 * initView must run before any other method, because it creates the model that confirm uses.
 */
package jp.co.solsanex.banking.presentation.views.InfoInputScene;

import android.content.Intent;
import android.os.Bundle;

import java.util.Date;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationParam;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputBirthScene.InputBirthSceneActivity;
import jp.co.solsanex.banking.presentation.views.InputFirstPinScene.InputFirstPinSceneActivity;
import jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene.PhoneNumberSelectionSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.EncryptionHelper;

import unnamed.CommonHelper;

public class InfoInputScenePresenter extends BasePresenter<InfoInputSceneActivity> {
    public InfoInputSceneModel model;

    /**
     * Closes the screen with a left-to-right transition; the activity's system back key also ends
     * up here.
     */
    public void back() {
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /**
     * Returns to the home screen, closing the screens above it, and asks home to open its initial
     * page 4.
     */
    public void cancel() {
        Intent intent = new Intent(baseView, HomeSceneActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 4);
        baseView.startActivity(intent);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    public void confirm(String customerId, String pin, Date birthday) {
        // The loading indicator is hidden on every path before navigating: verification success,
        // verification failure and lookup failure.
        baseView.showLoading();
        // The lookup key is the SHA of the customer ID, not the raw ID shown on screen.
        model.getPrimaryAcocunt(
                EncryptionHelper.getSHA(customerId),
                (primaryAccount) -> {
                    DTOIdentityVerificationParam param = new DTOIdentityVerificationParam();
                    param.setBranchNumber(primaryAccount.getPrimarybranchnumber());
                    param.setAccountNumber(primaryAccount.getPrimaryaccountnumber());
                    // The plain PIN goes into the request and is also passed on as FIRST_PWD to
                    // the next screen.
                    param.setFirstPassword(pin);
                    param.setDateOfBirth(birthday);
                    model.identityVerification(
                            param,
                            (data) -> {
                                baseView.hideLoading();
                                Intent intent = new Intent(baseView, PhoneNumberSelectionSceneActivity.class);
                                intent.putExtra("PHONE_NUM_SELECTION_DTO", data);
                                // Forwards the status received at launch so the next screen knows
                                // which flow it belongs to.
                                intent.putExtra("STATUS_FROM", baseView.getStatusFrom());
                                intent.putExtra("FIRST_PWD", pin);
                                baseView.startActivity(intent);
                                baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                            },
                            (e) -> {
                                baseView.hideLoading();
                                // Both callbacks here build the same ErrorInformation: the
                                // converted error, the stored customer number and frame "2U". They
                                // then open the error screen, so this screen does not react
                                // differently to the two error types.
                                CustomErrorFactory.resetCustomError(baseView.getContext(), e, baseView.getStatusFrom(),
                                        (error200) -> {
                                            ErrorInformation errorInfo = CommonHelper.errorInformationOf(error200);
                                            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                                            errorInfo.setFrameId("2U");
                                            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                                            intent.putExtra("errorInformation", errorInfo);
                                            baseView.startActivity(intent);
                                        },
                                        (offError) -> {
                                            ErrorInformation errorInfo = CommonHelper.errorInformationOf(offError);
                                            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                                            errorInfo.setFrameId("2U");
                                            Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                                            intent.putExtra("errorInformation", errorInfo);
                                            baseView.startActivity(intent);
                                        }
                                );
                            }
                    );
                },
                (e) -> {
                    // If the account lookup fails, identity verification never runs, and the
                    // failure is reported exactly as a verification failure would be.
                    baseView.hideLoading();
                    CustomErrorFactory.resetCustomError(baseView.getContext(), e, baseView.getStatusFrom(),
                            (error200) -> {
                                ErrorInformation errorInfo = CommonHelper.errorInformationOf(error200);
                                errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                                errorInfo.setFrameId("2U");
                                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                                intent.putExtra("errorInformation", errorInfo);
                                baseView.startActivity(intent);
                            },
                            (offError) -> {
                                ErrorInformation errorInfo = CommonHelper.errorInformationOf(offError);
                                errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                                errorInfo.setFrameId("2U");
                                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                                intent.putExtra("errorInformation", errorInfo);
                                baseView.startActivity(intent);
                            }
                    );
                });
    }

    public void toInputBirthScene() {
        // InforInputScene_2 is passed once both values are entered, and InforInputScene_1
        // otherwise; a new empty Bundle, true and 0 are passed in both cases.
        if (baseView.isInputFinish()) {
            InputBirthSceneActivity.start(baseView.getContext(), new Bundle(), InputBirthSceneActivity.FrameId.InforInputScene_2, true, 0);
        } else {
            InputBirthSceneActivity.start(baseView.getContext(), new Bundle(), InputBirthSceneActivity.FrameId.InforInputScene_1, true, 0);
        }
        // The entry screen slides up with a fade, and no exit animation is set for this screen.
        baseView.overridePendingTransition(R.anim.up_fade_in,0);
    }

    public void toInputFirstPinScene() {
        if (baseView.isInputFinish()) {
            InputFirstPinSceneActivity.start(baseView.getContext(), new Bundle(), InputFirstPinSceneActivity.FrameId.InforInputScene_2, true, 0);
        } else {
            InputFirstPinSceneActivity.start(baseView.getContext(), new Bundle(), InputFirstPinSceneActivity.FrameId.InforInputScene_1, true, 0);
        }
        baseView.overridePendingTransition(R.anim.up_fade_in,0);
    }

    @Override
    public void initView(InfoInputSceneActivity view) {
        // The base setup runs first, then the activity's own initView; the model is built last
        // from the view's context.
        super.initView(view);
        view.initView();
        this.model = new InfoInputSceneModel(view.getContext());
    }

}
