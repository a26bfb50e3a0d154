/*
 * Turns the results of the transaction details screen's requests into navigation. Each success
 * handler hides the loading indicator. It then either opens the transfer details entry screen with
 * a type code and the data that path needs, or lets the view update itself. Each error handler
 * goes through showError, which opens the customer error screen. attachView must run before any
 * handler, because the model is created there and the handlers rely on the bound view.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransHistoryInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOCreateTransAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransHistoryDetailResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.TransactionDetailsScene.TransactionDetailsSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransactionDetailsScene.TransactionDetailsSceneModel;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * Presenter of a past transfer's details: transfer again to the same payee or own account, or
 * register the payee of the past transfer.
 */
public class TransactionDetailsPresenter extends BasePresenter<TransactionDetailsSceneActivity> {
    /**
     * Created in attachView from the view's context, and null until then.
     */
    public TransactionDetailsSceneModel model;

    public void attachView(TransactionDetailsSceneActivity view) {
        // The view is bound to the base presenter first; the model is then built from that view's
        // context.
        super.initView(view);
        model = new TransactionDetailsSceneModel(view.getContext());
    }

    /** Own-account transfer again: the entry screen gets the past transfer and the current targets. */
    public void onGetAccountTransferTargetSuccess(DTOAccountTransHistoryInfo info, DTOAccountTransferTargetResult result) {
        baseView.hideLoading();
        Intent intent = new Intent(baseView.getContext(), TransferDetailsEntrySceneActivity.class);
        // The entry screen tells the two repeat-transfer paths apart by this type: "4" here, "2"
        // for a transfer to the same payee.
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "4");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TRANSHIS, info);
        intent.putExtra(TransferDetailsEntrySceneActivity.KEY_ACCOUNT_TRANSFER_TARGET_RESULT, result);
        baseView.moveToNextPage(intent);
        // The right-to-left animation is set after the next page is requested, so it applies to
        // this forward move.
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void onGetAccountTransferTargetError(CustomError error) {
        // Each of the three error handlers delegates to the same showError, so all of them end on
        // the same error screen.
        showError(error);
    }

    /** The past transfer's payee is now registered: the screen shows it as registered. */
    public void onCreateTransAccountSuccess(DTOCreateTransAccountResult result) {
        baseView.hideLoading();
        // No intent is built on this path: after the loading indicator is hidden, only the view's
        // own method runs.
        baseView.movetoSceneViewSTS002();
    }

    public void onCreateTransAccountError(CustomError error) {
        showError(error);
    }

    /** Transfer again to the same payee: the entry screen gets the past transfer and the own accounts. */
    public void onGetOwnTargetAccountSuccess(DTOTransHistoryDetailResult detailResult, DTOGetOwnTargetAccountResult result) {
        baseView.hideLoading();
        Intent intent = new Intent(baseView.getContext(), TransferDetailsEntrySceneActivity.class);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "2");
        // The history key carries a DTOTransHistoryDetailResult here, but a
        // DTOAccountTransHistoryInfo on the type "4" path. The entry screen has to read it
        // according to the type.
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TRANSHIS, detailResult);
        intent.putExtra(TransferDetailsEntrySceneActivity.KEY_OWN_TARGET_ACCOUNT_RESULT, result);
        baseView.moveToNextPage(intent);
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    public void onGetOwnTargetAccountError(CustomError error) {
        showError(error);
    }

    /**
     * Hides the loading indicator and starts the error screen without finishing this one. Every
     * error path above relies on it.
     */
    public final void showError(CustomError error) {
        baseView.hideLoading();
        ErrorInformation errorInformation = new ErrorInformation();
        errorInformation.setCustomError(error);
        errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        // Frame id "09" tells the error screen which screen the error came from.
        errorInformation.setFrameId("09");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInformation);
        baseView.startActivity(intent);
    }
}
