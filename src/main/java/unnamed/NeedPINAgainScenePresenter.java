/*
 * Presenter for NeedPINAgainSceneActivity. initView copies the customer id, hashed id, SMS number,
 * status origin, first password and scene origin from the launching intent into fields.
 * goTermOfUse opens the terms-of-use screen for a given key with an upward fade.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOScrapeLoginResult;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.NeedPINAgainScene.NeedPINAgainSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class NeedPINAgainScenePresenter extends BasePresenter<NeedPINAgainSceneActivity>{
    /**
     * These start as empty strings, but getStringExtra returns null for an absent extra, so after
     * initView any of them may be null.
     */
    public String statusFrom = "";
    public String customerId = "";
    public String hashedCustomerId = "";
    public String smsTelNumber = "";
    public String firstPassword = "";
    public DTOScrapeLoginResult loginResult;
    public int sceneFrom = 0;

    @Override
    public void initView(NeedPINAgainSceneActivity activity) {
        super.initView(activity);

        Intent intent = activity.getIntent();

        customerId = intent.getStringExtra("CUSTOMER_ID");
        hashedCustomerId = intent.getStringExtra("HASHED_CUSTOMER_ID");
        smsTelNumber = intent.getStringExtra("SMS_TEL_NUMBER");

        statusFrom = intent.getStringExtra("STATUS_FROM");

        firstPassword = intent.getStringExtra("FIRST_PWD");

        // A missing extra gives 0, so loginResult is then left as it was.
        sceneFrom = intent.getIntExtra("NEED_PIN_AGAIN_SCENE_FROM", 0);

        // Only this origin passes the login result along.
        if (sceneFrom == 1) {
            loginResult  = (DTOScrapeLoginResult) intent.getSerializableExtra(IntentName.LOGIN_DETAILS_ENTRY_INSERT_DTO);
        }

    }
    public final void goTermOfUse(String keyTerm) {
        Intent intent = new Intent(baseView.getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, keyTerm);
        baseView.moveToNextPage(intent);
        // Called right after moveToNextPage so the animation applies to that transition; 0 means
        // no exit animation.
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

}
