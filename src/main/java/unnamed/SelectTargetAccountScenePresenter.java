/*
 * Receives the outcome of recomputing the report for the chosen accounts. On success the report
 * data goes to the home screen, which is brought back on page index 3 while this screen fades
 * down. On failure the customer error screen opens with frame id "27". attachView must run first,
 * because it attaches the view and builds the model.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReportInitInfo;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTargetAccountScene.SelectTargetAccountSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;

/**
 * Presenter of the report's account choice: the report recomputed for the chosen accounts goes
 * back to the report tab of home.
 */
public class SelectTargetAccountScenePresenter extends BasePresenter<SelectTargetAccountSceneActivity> {
    /**
     * A ContextBaseModel built from the view's context in attachView, and null before that.
     */
    public ContextBaseModel model;

    public void attachView(SelectTargetAccountSceneActivity view) {
        super.initView(view);
        model = new ContextBaseModel(view.getContext());
    }

    public void onReportDataSuccess(DTOReportInitInfo info) {
        baseView.hideLoading();
        Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        intent.putExtra(IntentName.HOME_SCENE_INTENT_DTO, info);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 3);
        // CLEAR_TOP together with SINGLE_TOP returns to a home activity already in the task: it
        // closes the screens above home and delivers this intent to that instance instead of
        // creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
        // 0 gives home no enter animation, while this screen leaves with a downward fade.
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    public void onReportDataError(CustomError error) {
        baseView.hideLoading();
        // CommonHelper builds the information from the error; the customer number and frame id are
        // added afterwards.
        ErrorInformation errorInfo = CommonHelper.errorInformationOf(error);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInfo.setFrameId("27");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInfo);
        // The error screen opens on top, and this screen is not finished.
        baseView.startActivity(intent);
    }
}
