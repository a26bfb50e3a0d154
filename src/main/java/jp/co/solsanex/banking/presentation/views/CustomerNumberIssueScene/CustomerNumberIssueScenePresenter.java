/*
 * Carries identity verification data through the issue scene. initDataByIntent reads a
 * verification result, a status code and a password from the launching intent, and goConfirm
 * forwards all three to phone number selection. goCancel picks a destination from the status code
 * and closes this screen, while goBack only closes it.
 */
package jp.co.solsanex.banking.presentation.views.CustomerNumberIssueScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOIdentityVerificationResult;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.PhoneNumberSelectionScene.PhoneNumberSelectionSceneActivity;
import jp.co.solsanex.banking.presentation.views.StartRegistrationScene.StartRegistrationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class CustomerNumberIssueScenePresenter extends BasePresenter<CustomerNumberIssueSceneActivity> {

    public DTOIdentityVerificationResult verificationResult;
    public String statusFrom = "";
    public String firstPassword = "";

    @Override
    public void initView(CustomerNumberIssueSceneActivity baseView) {
        super.initView(baseView);
        // The model is built but not kept. verificationResult starts empty and initDataByIntent
        // overwrites it.
        new CustomerNumberIssueSceneModel(baseView);
        verificationResult = new DTOIdentityVerificationResult();
    }

    public void initDataByIntent() {
        Intent intent = baseView.getIntent();

        // A missing extra gives null here, so verificationResult, statusFrom and firstPassword can
        // each be null after these reads.
        verificationResult = (DTOIdentityVerificationResult) intent.getSerializableExtra("AUTHENTICATION_CODE_INPUT_DTO");
        statusFrom = intent.getStringExtra("STATUS_FROM");
        firstPassword = intent.getStringExtra("FIRST_PWD");
        // A null result shows an empty customer number instead of failing.
        String customerNumber = verificationResult != null ? verificationResult.getCustomerId() : "";
        baseView.initView(customerNumber);
    }

    public void goConfirm() {
        Intent intent = new Intent(baseView, PhoneNumberSelectionSceneActivity.class);
        intent.putExtra("PHONE_NUM_SELECTION_DTO", verificationResult);
        intent.putExtra("STATUS_FROM", statusFrom);
        intent.putExtra("FIRST_PWD", firstPassword);
        // Sends flag 1 under PHONE_NUM_SELECTION_FROM_FLAG. The keys written here differ from the
        // ones read in initDataByIntent.
        intent.putExtra("PHONE_NUM_SELECTION_FROM_FLAG", 1);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void goCancel() {
        Intent intent = null;
        // Status "05" returns to the registration start with key "1". Status "04" returns to home
        // page 4, where CLEAR_TOP together with SINGLE_TOP reuses an existing home instance and
        // closes the screens above it.
        if ("05".equals(statusFrom)) {
            intent = new Intent(baseView, StartRegistrationSceneActivity.class);
            intent.putExtra(IntentName.START_REGISTRATION_SCENE_START_KEY, "1");
        } else if ("04".equals(statusFrom)) {
            intent = new Intent(baseView, HomeSceneActivity.class);
            intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 4);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    public void goBack() {
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_lefttoright,R.anim.out_lefttoright);
    }
}
