package unnamed;

import android.view.View;

import jp.co.solsanex.banking.presentation.views.ServiceScene.ServiceSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * Back button of the normal ("1") service layout: the same as the back key, which closes the
 * screen with the left-to-right transition.
 */
public class ServiceSceneNormalBackClickListener implements View.OnClickListener {

    public final ServiceSceneActivity activity;

    public ServiceSceneNormalBackClickListener(ServiceSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        activity.onBackPressed();
    }
}
