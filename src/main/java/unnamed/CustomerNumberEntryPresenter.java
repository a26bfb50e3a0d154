package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.ContentsOfTermsOfUseScene.ContentsOfTermsOfUseSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerNumberEntryScene.CustomerNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerNumberInputScene.CustomerNumberInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.ScrapeLoginCommon.ScrapeLoginCommonPresenter;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * Presenter of the customer number entry screen. Its model is the shared scrape login presenter,
 * which runs the login with the entered number on this screen.
 */
public class CustomerNumberEntryPresenter extends BasePresenter<CustomerNumberEntrySceneActivity> {

    public ScrapeLoginCommonPresenter model;

    public void bindActivity(CustomerNumberEntrySceneActivity activity) {
        initView(activity);
        model = new ScrapeLoginCommonPresenter();
        model.initView(activity);
    }

    /** The number field opens the number input screen, which sends the number back. */
    public void onCustomerNumberTextClick() {
        Intent intent = new Intent(baseView.getContext(), CustomerNumberInputSceneActivity.class);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void goTermOfUse(String key) {
        Intent intent = new Intent(baseView.getContext(), ContentsOfTermsOfUseSceneActivity.class);
        intent.putExtra(IntentName.CONTENTS_OF_TERMS_OF_USE_KEY, key);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }
}
