/*
 * Handles a successful transfer-target lookup from the transfer details entry screen and opens the
 * next screen chosen by the result's page kind. The result is cast to DTOTransferTargetInfoResult
 * and the entry activity's loading indicator is hidden. The nickname and reminder flag captured at
 * construction are forwarded on every route. Page kind 1 opens the confirmation screen, 2 the
 * recipient name list and 3 the mail one-time password screen. Any other value, including null,
 * only hides loading and opens nothing.
 */
package unnamed;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.MailOneTimePasswordScene.MailOneTimePasswordSceneActivity;
import jp.co.solsanex.banking.presentation.views.RecipientNameListScene.RecipientNameListSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.helper.LogHelper;

public class TransferTargetInfoCallBack implements DataCallBack {

    public final TransferDetailsEntryPresenter presenter;
    public final String nickName;
    public final boolean needReminder;

    public TransferTargetInfoCallBack(TransferDetailsEntryPresenter presenter,
                                      String nickname,
                                      boolean needReminder) {
        this.presenter = presenter;
        this.nickName = nickname;
        this.needReminder = needReminder;
    }

    @Override
    public void success(Object data) {
        // A data object of another type throws ClassCastException here, before loading is hidden.
        DTOTransferTargetInfoResult res = (DTOTransferTargetInfoResult) data;
        ((TransferDetailsEntrySceneActivity) presenter.baseView).hideLoading();
        LogHelper.d("TransferDetailsEntryScenePresenter--------------pagekind", "data.getPageKind()" + res.getPageKind());
        // Comparing from the literal side keeps a null page kind from throwing.
        if ("1".equals(res.getPageKind())) {
            Intent intent = new Intent(((TransferDetailsEntrySceneActivity) presenter.baseView).getContext(),
                    TransferDetailsConfirmationSceneActivity.class);
            intent.putExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_NICK_NAME", nickName);
            intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, needReminder);
            // The confirmation and one-time-password routes both pass the same confirmation type
            // constant and put the result under the confirmation DTO key, so the next screens read
            // identical extras.
            intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE, Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN);
            intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO, res);
            ((TransferDetailsEntrySceneActivity) presenter.baseView).startActivity(intent);
            ((TransferDetailsEntrySceneActivity) presenter.baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        } else if ("2".equals(res.getPageKind())) {
            Intent intent = new Intent(((TransferDetailsEntrySceneActivity) presenter.baseView).getContext(),
                    RecipientNameListSceneActivity.class);
            intent.putExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_NICK_NAME", nickName);
            intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, needReminder);
            // Unlike the other routes, the recipient list gets the result under its own key and
            // receives no confirmation type.
            intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO, res);
            ((TransferDetailsEntrySceneActivity) presenter.baseView).startActivity(intent);
            ((TransferDetailsEntrySceneActivity) presenter.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
        } else if ("3".equals(res.getPageKind())) {
            Intent intent = new Intent(((TransferDetailsEntrySceneActivity) presenter.baseView).getContext(),
                    MailOneTimePasswordSceneActivity.class);
            intent.putExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_NICK_NAME", nickName);
            intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, needReminder);
            intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE, Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN);
            intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO, res);
            ((TransferDetailsEntrySceneActivity) presenter.baseView).startActivity(intent);
            ((TransferDetailsEntrySceneActivity) presenter.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
        }
    }
}
