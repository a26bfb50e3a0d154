/*
 * Presenter for the customer number input screen that hands a number over to the entry screen.
 * Either bindActivity or initView must run first, because both set baseView and the context used
 * to build the intent. moveToEntryScene then opens the entry screen at page 1 with the number, and
 * closes the input screen with a fade-down animation.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.CustomerNumberEntryScene.CustomerNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerNumberInputScene.CustomerNumberInputSceneActivity;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;

public class CustomerNumberInputPresenter extends BasePresenter {
    public Context context;

    public void bindActivity(CustomerNumberInputSceneActivity activity) {
        super.initView(activity);
        this.context = activity.getContext();
    }

    @Override
    public void initView(BaseView view) {
        // The cast means only a CustomerNumberInputSceneActivity is accepted; any other view
        // throws ClassCastException.
        BaseActivity activity = (CustomerNumberInputSceneActivity) view;
        super.initView(activity);
        this.context = activity.getContext();
    }

    public final void moveToEntryScene(String customerNumber) {
        Intent intent = new Intent(context, CustomerNumberEntrySceneActivity.class);
        intent.putExtra(IntentName.CUSTOMER_NUMBER_ENTRY_INIT_PAGE, 1);
        intent.putExtra(IntentName.CUSTOMER_NUMBER_ENTRY_SCENE_INTENT_DTO, customerNumber);
        // CLEAR_TOP together with SINGLE_TOP reuses an entry screen already on the back stack and
        // drops the activities above it, instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        ((CustomerNumberInputSceneActivity) (baseView)).moveToNextPage(intent);
        ((CustomerNumberInputSceneActivity) (baseView)).finish();
        ((CustomerNumberInputSceneActivity) (baseView)).overridePendingTransition(0, R.anim.down_fade_out);
    }

}
