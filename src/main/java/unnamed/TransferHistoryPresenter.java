/*
 * Handles both outcomes of a transfer-history detail lookup. On success the transaction details
 * screen opens with the result; on failure the customer error screen opens with the error.
 * attachView must run first, since it binds the activity that both callbacks use as baseView and
 * builds the scene model from that activity's context. Each outcome hides the loading indicator
 * before moving on.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.TransactionDetailsScene.TransactionDetailsSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferHistoryScene.TransferHistorySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferHistoryScene.TransferHistorySceneModel;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * Presenter of the transfer history: a tapped transfer opens its details.
 */
public class TransferHistoryPresenter extends BasePresenter<TransferHistorySceneActivity> {
    public TransferHistorySceneModel model;

    public void attachView(TransferHistorySceneActivity view) {
        super.initView(view);
        // The model is built only after super.initView, from the same view's context.
        model = new TransferHistorySceneModel(view.getContext());
    }

    public void onTransHistoryDetailSuccess(DTOTransHistoryDetailResult result) {
        baseView.hideLoading();
        Intent intent = new Intent(baseView.getContext(), TransactionDetailsSceneActivity.class);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_TRANS_HISTORY_DETAIL, result);
        intent.putExtra(IntentName.TRANSFER_TYPE_INTENT_KEY, "1");
        baseView.moveToNextPage(intent);
        // Set right after the page move, since Android applies overridePendingTransition to the
        // transition just started.
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void onTransHistoryDetailError(CustomError error) {
        baseView.hideLoading();
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        // Unlike the login modal's error path, this one also tags the error with frame id "09".
        errorInformation.setFrameId("09");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
    }
}
