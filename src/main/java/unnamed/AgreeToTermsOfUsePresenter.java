/*
 * Opens the terms contents screen for the document chosen by a key. initView must run before
 * moveToTermOfUse, which needs the attached screen's context.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.AgreeToTermsOfUseScene.AgreeToTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.AgreeToTermsOfUseScene.AgreeToTermsOfUseSceneModel;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * Presenter of the terms agreement screen: opens one of the three documents (key TermOfUse,
 * Goriyou or Privacy) in the terms contents screen.
 */
public class AgreeToTermsOfUsePresenter extends BasePresenter<AgreeToTermsOfUseSceneActivity> {

    public AgreeToTermsOfUseSceneModel model;

    @Override
    public void initView(AgreeToTermsOfUseSceneActivity baseView) {
        super.initView(baseView);
        model = new AgreeToTermsOfUseSceneModel(baseView.getContext());
    }

    public void moveToTermOfUse(String key) {
        Intent intent = new Intent(baseView.getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, key);
        // This screen is not finished, so back returns to the agreement. The new screen fades in
        // upward, and 0 leaves the current screen without an exit animation.
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }
}
