/*
 * Handles a successful transfer password result by moving from the transfer entry screen to the
 * confirmation screen. Every step casts the presenter's baseView to
 * TransferDetailsEntrySceneActivity, so the presenter must be attached to such an activity. The
 * steps run in order: hide the loading indicator, build the intent, start the activity, then apply
 * a right-to-left slide.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferPasswordResult;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;

public class AccountTransferPasswordCallBack implements DataCallBack<DTOAccountTransferPasswordResult> {

    public final TransferDetailsEntryPresenter presenter;

    public AccountTransferPasswordCallBack(TransferDetailsEntryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void success(DTOAccountTransferPasswordResult dtoAccountTransferPasswordResult) {
        DTOAccountTransferPasswordResult response = dtoAccountTransferPasswordResult;
        ((TransferDetailsEntrySceneActivity) presenter.baseView).hideLoading();
        Intent intent = new Intent(((TransferDetailsEntrySceneActivity) presenter.baseView).getContext(), TransferDetailsConfirmationSceneActivity.class);
        // The confirmation type marks this as the password confirmation path, and the result DTO
        // travels unchanged as a second extra.
        intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE, Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD);
        intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_DTO, response);
        ((TransferDetailsEntrySceneActivity) presenter.baseView).startActivity(intent);
        ((TransferDetailsEntrySceneActivity) presenter.baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }
}
