/*
 * Handles the results of the payee choice screen's loads. A loaded past-transfer detail opens the
 * transaction details screen, and a loaded transfer target result opens the transfer history. Each
 * failure opens the customer error screen with frame id "09". Every path first hides the view's
 * loading, and initModel must run before any of them, because it attaches the view and builds the
 * model.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneModel;
import jp.co.solsanex.banking.presentation.views.TransactionDetailsScene.TransactionDetailsSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferHistoryScene.TransferHistorySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * Presenter of the payee choice: opens a past transfer's details or the whole transfer history.
 */
public class SelectPayeeScenePresenter extends BasePresenter<SelectPayeeSceneActivity> {
    /**
     * Built in initModel from the view's context, and null before that.
     */
    public SelectPayeeSceneModel model;

    public void initModel(SelectPayeeSceneActivity view) {
        // Attaching the view here sets baseView, which every handler below uses.
        super.initView(view);
        model = new SelectPayeeSceneModel(view.getContext());
    }

    /** A past transfer's details, as the transfer tab opens them. */
    public void onTransHistoryDetailLoaded(DTOTransHistoryDetailResult result) {
        baseView.hideLoading();
        Intent intent = new Intent(baseView.getContext(), TransactionDetailsSceneActivity.class);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_TRANS_HISTORY_DETAIL, result);
        intent.putExtra(IntentName.TRANSFER_TYPE_INTENT_KEY, "1");
        baseView.moveToNextPage(intent);
        // overridePendingTransition has to follow the start of the next activity to replace its
        // default animation; here the new screen slides in from the right.
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void onTransHistoryDetailFailed(CustomError error) {
        // Failures take the shared showError path, which also hides loading.
        showError(error);
    }

    /** The transfer history, opened on its transfers tab. */
    public void onTransferTargetLoaded(DTOTransferTargetResult result) {
        baseView.hideLoading();
        Intent intent = new Intent(baseView.getContext(), TransferHistorySceneActivity.class);
        intent.putExtra(IntentName.TRANSFER_HISTORY_SCENE_INTENT_DTO, result);
        intent.putExtra(IntentName.TRANSFER_HISTORY_SCENE_TYPE_KEY, "2");
        baseView.moveToNextPage(intent);
        // Same right-to-left slide as the details screen, set after the history screen has been
        // started.
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void onTransferTargetFailed(CustomError error) {
        showError(error);
    }

    /**
     * Builds the error information by hand from the error, the customer number from the view's
     * context and frame id "09". It then opens the customer error screen with a plain
     * startActivity, without finishing this screen, so this screen stays beneath it.
     */
    public final void showError(CustomError error) {
        baseView.hideLoading();
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInformation.setFrameId("09");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
    }
}
