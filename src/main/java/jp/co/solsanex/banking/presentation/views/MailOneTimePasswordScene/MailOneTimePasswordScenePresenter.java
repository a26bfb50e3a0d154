/*
 * Handles navigation and server calls for the mail one-time password screen. The activity's
 * onCreate calls initView, which builds the model and then runs the activity's own initView, so
 * the model exists before any tap handler can use it. confirm sends the entered code and, on
 * success, forwards the activity's launching intent to the transfer confirmation screen. close
 * either asks the server where to return, for the every-transfer confirmation type, or goes back
 * to an entry screen or simply finishes. Server failures open the customer error screen without
 * finishing this activity.
 */
package jp.co.solsanex.banking.presentation.views.MailOneTimePasswordScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.InTroubleScene.InTroubleSceneActivity;
import jp.co.solsanex.banking.presentation.views.RecipientNameEntryScene.RecipientNameEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferFromReminderScene.TransferFromReminderSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

import unnamed.CommonHelper;

public class MailOneTimePasswordScenePresenter extends BasePresenter<MailOneTimePasswordSceneActivity> {

    public MailOneTimePasswordSceneModel model;

    public void cancel() {
        Intent intent = new Intent(this.baseView, HomeSceneActivity.class);
        // Brings an existing home screen to the front and clears activities above it, then
        // finishes this one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
        baseView.startActivity(intent);
        baseView.finish();
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    public void close() {
        // The constant is the receiver, so a null mTransferType falls through to the local path
        // instead of throwing. In the matching case the server reply decides the destination, and
        // the return skips the local handling.
        if (Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS
                .equals(baseView.mTransferType)) {
            backFromMailConfirmation(baseView.getDtoTransferTargetInfoResult()
                    , baseView.mTransferType);
            return;
        }
        // Only whether this extra is present matters here, not its value.
        String fromList = baseView.getIntent().getStringExtra(IntentName.RECIPIENT_NAME_LIST_SCENE_TO_CONFIRM);
        // Defaults to 0 when absent. 0 returns to the transfer entry screen, and any other value
        // returns to the reminder transfer screen.
        int reminderType = baseView.getIntent().getIntExtra(IntentName.REMINDER_ID_TYPE_KEY, 0);
        if (fromList != null) {
            Intent intentGoPrevious = new Intent();
            if (reminderType == 0)
                intentGoPrevious.setClass(baseView.getContext(), TransferDetailsEntrySceneActivity.class);
            else
                intentGoPrevious.setClass(baseView.getContext(), TransferFromReminderSceneActivity.class);

            // If the target is already in the task it is reused and activities above it are
            // cleared. This branch does not call finish itself.
            intentGoPrevious.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            baseView.startActivity(intentGoPrevious);
        } else {
            // Without the list extra, finishing returns to whatever screen lies beneath.
            baseView.finish();
        }
        // Both branches use the same exit animation.
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    public void confirm(String mailOptNum) {
        // Loading is shown before the asynchronous call, and each callback hides it first.
        baseView.showLoading();
        model.mailOptAuthentication(mailOptNum, mailOptDTO -> {
            baseView.hideLoading();
            // ワンタイムパスワード認証情報へ渡す
            baseView.getCurrentIntent().setClass(baseView, TransferDetailsConfirmationSceneActivity.class);
            // The launching intent keeps every extra it arrived with, such as the transfer type
            // and the target DTO, and gains the authentication result under this literal key.
            baseView.getCurrentIntent().putExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_MAIL_OTP_DTO", mailOptDTO);
            baseView.startActivity(baseView.getCurrentIntent());
            baseView.finish();
            baseView.overridePendingTransition(0, R.anim.down_fade_out);
        }, customError -> {
            baseView.hideLoading();
            // Two handlers with identical bodies are passed; CustomErrorFactory decides which one
            // runs. Either way the error screen opens over this activity, which stays alive, so
            // the user returns here afterwards.
            CustomErrorFactory.resetCustomError(baseView.getContext(), customError, "", (customError1 -> {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(customError1);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("3B");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            }), (error) -> {
                ErrorInformation errorInformation = CommonHelper.errorInformationOf(error);
                errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                errorInformation.setFrameId("3B");
                Intent intent = new Intent(baseView, CustomerErrorActivity.class);
                intent.putExtra("errorInformation", errorInformation);
                baseView.startActivity(intent);
            });
        });

    }

    public void help() {
        // Opens the trouble screen on top of this one without finishing it, with a slide-up
        // animation.
        Intent intent = new Intent(this.baseView, InTroubleSceneActivity.class);
        intent.putExtra(IntentName.IN_TROUBLE_SCENE_TYPE_KEY, 10);
        baseView.startActivity(intent);
        baseView.overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void backFromMailConfirmation(DTOTransferTargetInfoResult dtoTransferTargetInfoResult, String mTransferType) {
        baseView.showLoading();
        model.backFromMailConfirmation(dtoTransferTargetInfoResult, (result) -> {
            baseView.hideLoading();
            Intent intent = new Intent();
            // Page kind "1" returns to transfer entry with clear-top flags and origin and type
            // extras. Page kind "2" goes to recipient name entry.
            if ("1".equals(result.getPageKind())) {
                intent.setClass(baseView, TransferDetailsEntrySceneActivity.class); // 振込入力画面
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ORIGIN_FLG, "1");
                intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "7");
            } else if ("2".equals(result.getPageKind())) {
                intent.setClass(baseView, RecipientNameEntrySceneActivity.class); // 振込先名入力画面へ
            }
            // Each destination receives the target info from the server result and the transfer
            // type passed in by close.
            intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TARGETINFO, result.getTransferTargetInfo());
            intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TRANSFER_TYPE, mTransferType);
            baseView.startActivity(intent);
            baseView.finish();
            baseView.overridePendingTransition(0, R.anim.down_fade_out);
        }, customError -> {
            baseView.hideLoading();
            // Unlike confirm, the error is wrapped directly rather than going through
            // CustomErrorFactory.resetCustomError.
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(customError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("3B");
            Intent intentErrorInfo = new Intent(baseView, CustomerErrorActivity.class);
            intentErrorInfo.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intentErrorInfo);
        });
    }

    @Override
    public void initView(MailOneTimePasswordSceneActivity activity) {
        // Order matters: base setup first, then the model, then the activity's initView.
        super.initView(activity);
        this.model = new MailOneTimePasswordSceneModel(activity.getContext());
        activity.initView();
    }
}
