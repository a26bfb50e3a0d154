/*
 * Back button handler for the service screen: unless the tap repeats too quickly, it finishes the
 * activity and plays a left-to-right exit animation.
 */
package unnamed;

import android.view.View;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.presentation.views.ServiceScene.ServiceSceneActivity;
import jp.co.solsanex.banking.shared.helper.CheckClickHelper;

/**
 * @ClassName ServiceSceneBackClickListener
 * @Description サービス画面内、バックボタンアクションListener
 */
public class ServiceSceneBackClickListener implements View.OnClickListener {

    public final ServiceSceneActivity activity;

    public ServiceSceneBackClickListener(ServiceSceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (CheckClickHelper.isTwoClick()) {
            return;
        }
        activity.finish();
        // overridePendingTransition must follow finish directly so the custom animations replace
        // the default closing transition.
        activity.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

}
