/*
 * Loads the customer's direct card info once, in initView, and puts the masked contract number on
 * the screen. The loading indicator is shown before the request and hidden on both outcomes.
 * Errors go through CustomErrorFactory.resetCustomError, and one AuthRiskErrorCallBack handles
 * what follows.
 */
package unnamed;

import jp.co.solsanex.banking.data.entity.usecase.DTOGetDirectCardCustomerInfo;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskHScene.AddAuthenticationRiskHSceneActivity;
import jp.co.solsanex.banking.presentation.views.AddAuthenticationRiskHScene.AddAuthenticationRiskHSceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;

/**
 * Presenter of the "call us" risk screen: shows the masked contract number of the customer named
 * by the HASHED_CUSTOMER_ID extra; errors go to the customer error screen (AuthRiskErrorCallBack).
 */
public class AddAuthenticationRiskHPresenter extends BasePresenter<AddAuthenticationRiskHSceneActivity> {

    public AddAuthenticationRiskHSceneModel model;
    public String customerId = "";

    @Override
    public void initView(AddAuthenticationRiskHSceneActivity activity) {
        super.initView(activity);
        model = new AddAuthenticationRiskHSceneModel(activity.getContext());
        // getStringExtra returns null when the extra is missing, replacing the "" default, and
        // that value goes straight into the request.
        customerId = activity.getIntent().getStringExtra("HASHED_CUSTOMER_ID");
        activity.showLoading();
        // Built before the request so that both handler slots of resetCustomError share one
        // instance.
        AuthRiskErrorCallBack errorCallBack = new AuthRiskErrorCallBack(this, activity);
        model.getDirectCardCustomerInfo(customerId, (DTOGetDirectCardCustomerInfo info) -> {
            activity.hideLoading();
            activity.mTvCustomerNumber.setText(info.getMaskedKeiyakuNumber());
        }, error -> {
            activity.hideLoading();
            // Both handler slots get the same AuthRiskErrorCallBack; the third slot gets a
            // reference to its error method.
            CustomErrorFactory.resetCustomError(activity.getContext(), error, "", errorCallBack::error, errorCallBack);
        });
    }
}
