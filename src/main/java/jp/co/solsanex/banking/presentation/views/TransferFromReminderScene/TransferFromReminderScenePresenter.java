/*
 * Presenter for the reminder transfer screen that turns model results into navigation intents.
 * Each action shows the loading indicator and calls the model. On success it hides the indicator,
 * builds an intent carrying the reminder and the result, and hands it to the activity's
 * moveToNextPage with a transition. Every error callback hides the indicator and opens
 * CustomerErrorActivity with an ErrorInformation carrying the error, the customer number and frame
 * id "0E". initView must run before any action, because it creates the model.
 */
package jp.co.solsanex.banking.presentation.views.TransferFromReminderScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.CreateReminderScene.CreateReminderSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.MailOneTimePasswordScene.MailOneTimePasswordSceneActivity;
import jp.co.solsanex.banking.presentation.views.RecipientNameListScene.RecipientNameListSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class TransferFromReminderScenePresenter extends BasePresenter<TransferFromReminderSceneActivity> {

    public TransferFromReminderSceneModel model;

    @Override
    public void initView(TransferFromReminderSceneActivity view) {
        super.initView(view);
        // The model is built from the view's context, so it exists only after initView.
        model = new TransferFromReminderSceneModel(view.getContext());
    }

    public void getEditPtOwnTargetAccount(int ownTargetAccountId, DTOReminder reminder) {
        baseView.showLoading();
        // On success, opens CreateReminderSceneActivity with type key "2". It passes both the
        // looked-up account result and the reminder being edited.
        model.getEditPtOwnTargetAccount(ownTargetAccountId, result -> {
            baseView.hideLoading();
            Intent intent = new Intent(baseView.getContext(), CreateReminderSceneActivity.class);
            intent.putExtra(IntentName.REMINDER_SCENE_INTENT_TARGET_ACCOUNT_DTO, result);
            intent.putExtra(IntentName.CREATE_REMINDER_SCENE_INTENT_DTO, reminder);
            intent.putExtra(IntentName.CREATE_REMINDER_SCENE_TYPE_KEY, "2");
            baseView.moveToNextPage(intent);
            baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        }, customError ->  {
            // Unlike the success path, this uses startActivity directly rather than
            // moveToNextPage, and sets no transition.
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(customError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0E");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation" ,errorInformation);
            baseView.startActivity(intent);
        });
    }

    public void getPtTransferInfoFee(DTOReminder reminder, int reminderId) {
        baseView.showLoading();

        model.getPtTransferInfoFee(reminderId, result -> {
            baseView.hideLoading();
            // The result's page kind picks the next screen: "1" opens confirmation, "2" the
            // recipient name list and "3" the mail one-time password screen. Any other value only
            // hides the loading indicator.
            if ("1".equals(result.getPageKind())) {
                Intent intent = new Intent();
                intent.setClass(baseView.getContext(), TransferDetailsConfirmationSceneActivity.class);
                intent.putExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_NICK_NAME", reminder.getNickNameTo());
                intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
                // This passes the fee result under the INTO_DTO key, while the password path uses
                // TRANSFER_DETAILS_CONFIRMATION_SCENE_DTO.
                intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO, result);
                intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);
                intent.putExtra(
                        IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE,
                        Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN);
                baseView.moveToNextPage(intent);
                baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
            } else if ("2".equals(result.getPageKind())) {
                Intent intent = new Intent();
                intent.setClass(baseView.getContext(), RecipientNameListSceneActivity.class);
                intent.putExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_NICK_NAME", reminder.getNickNameTo());
                intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);
                intent.putExtra(IntentName.TRANSFER_TARGET_INFO_RESULT_DTO, result);
                intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
                baseView.moveToNextPage(intent);
                baseView.overridePendingTransition(R.anim.up_fade_in, 0);
            } else if ("3".equals(result.getPageKind())) {
                Intent intent = new Intent();
                intent.setClass(baseView.getContext(), MailOneTimePasswordSceneActivity.class);
                intent.putExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_NICK_NAME", reminder.getNickNameTo());
                intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
                intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO, result);
                intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);
                intent.putExtra(
                        IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE,
                        Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN);
                baseView.moveToNextPage(intent);
                baseView.overridePendingTransition(R.anim.up_fade_in, 0);
            }
        }, customError -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(customError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0E");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation" ,errorInformation);
            baseView.startActivity(intent);
        });
    }

    public void getPtTransferInfoPw(DTOReminder reminder, int reminderId) {
        baseView.showLoading();

        // The password route always goes to confirmation, with the CONFIRMATION_PASSWORD type and
        // no page-kind check.
        model.getPtTransferInfoPw(reminderId, result -> {
            baseView.hideLoading();
            Intent intent = new Intent(baseView.getContext(), TransferDetailsConfirmationSceneActivity.class);
            intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
            intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_DTO, result);
            intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderId);
            intent.putExtra(
                    IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE,
                    Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_PASSWORD);
            baseView.moveToNextPage(intent);
            baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        }, customError -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(customError);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInformation.setFrameId("0E");
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation" ,errorInformation);
            baseView.startActivity(intent);
        });
    }

    public String amountConvert(String original) {
        if (null == original || "0".equals(original) || "".equals(original.trim())) {
            return original;
        } else {
            return original.substring(0, original.length() - 1);
        }
    }
}
