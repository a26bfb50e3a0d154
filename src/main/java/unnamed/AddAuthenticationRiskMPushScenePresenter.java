/*
 * Runs the notification-permission risk screen. initView requests the customer's direct card info
 * once and fills in the contract number and the time the check ends. onNotificationsEnabled moves
 * on once notifications are allowed. customerId, read in initView, is the only state kept between
 * the two and is passed to the next screen, so initView must run first.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushOverScene.AddAuthenticationRiskMPushOverSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene.AddAuthenticationRiskMPushSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskMPushScene.AddAuthenticationRiskMPushSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.helper.DateHelper;

/**
 * Presenter of the "allow notifications" risk screen: shows the masked contract number and when
 * the check ends for the customer named by HASHED_CUSTOMER_ID; once notifications are on, the
 * screen that schedules the reminder (AddAuthenticationRiskMPushOver) opens.
 */
public class AddAuthenticationRiskMPushScenePresenter extends BasePresenter<AddAuthenticationRiskMPushSceneActivity> {

    public AddAuthenticationRiskMPushSceneModel model;
    public String customerId = "";

    @Override
    public void initView(AddAuthenticationRiskMPushSceneActivity activity) {
        super.initView(activity);
        model = new AddAuthenticationRiskMPushSceneModel(activity.getContext());
        customerId = activity.getIntent().getStringExtra("HASHED_CUSTOMER_ID");
        activity.showLoading();
        model.getDirectCardCustomerInfo(customerId, (DTOGetDirectCardCustomerInfo info) -> {
            activity.hideLoading();
            activity.mTvCustomerNumber.setText(info.getMaskedKeiyakuNumber());
            // The end time is shown as year, month and day in kanji form, then two spaces and a
            // 24-hour time.
            activity.mTvScheduledCompletionTime.setText(DateHelper.getStringDate(info.getRiskRemoveDate(), "yyyy年M月d日  HH:mm"));
        }, (CustomError error) -> {
            activity.hideLoading();
            // Created only when an error occurs. The object fills the third slot and its success
            // method the fourth, the reverse of the order AddAuthenticationRiskHPresenter uses.
            CustomerErrorActivityCallBack callBack = new CustomerErrorActivityCallBack(this, activity);
            CustomErrorFactory.resetCustomError(activity.getContext(), error, "", callBack, callBack::success);
        });
    }

    public void onNotificationsEnabled() {
        Intent intent = new Intent(baseView.getContext(), AddAuthenticationRiskMPushOverSceneActivity.class);
        intent.putExtra("HASHED_CUSTOMER_ID", customerId);
        // The next screen gets the same HASHED_CUSTOMER_ID. This screen is finished so that back
        // does not return to it, and the transition set right after slides right to left.
        baseView.moveToNextPage(intent);
        baseView.finish();
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }
}
