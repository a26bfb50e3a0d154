/*
 * Drives the recipient name list screen: it shows loading, asks the model for the selected
 * account's info, and on success hands the result back to the activity, which calls
 * moveToTransferDetailsConfirmationSceneActivity with the chosen name. That method routes on the
 * result's page kind, to the confirmation screen or the mail one-time password screen, putting the
 * same set of extras into either intent. Failures open the customer error screen. initView must be
 * called before any other method, since it creates the model.
 */
package jp.co.solsanex.banking.presentation.views.RecipientNameListScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOReminder;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.MailOneTimePasswordScene.MailOneTimePasswordSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.handler.DataCallBack;
import jp.co.solsanex.banking.shared.handler.ErrorCallBack;

public class RecipientNameListScenePresenter extends BasePresenter<RecipientNameListSceneActivity> {

    public RecipientNameListSceneModel model;

    @Override
    public void initView(RecipientNameListSceneActivity view) {
        super.initView(view);
        // Built from the view's context, so the model and each use case it creates use this
        // activity's context.
        model = new RecipientNameListSceneModel(view.getContext());
    }

    /**
     * 戻るボタンがクリックされる時の後処理
     */
    public void cancelToTransferDetailsEntryScene() {
        baseView.finish();
        // No enter animation and down_fade_out as the exit animation, applied right after finish.
        baseView.overridePendingTransition(0,R.anim.down_fade_out);
    }
    /**
     * 画面遷移
     */
    public void moveToTransferDetailsConfirmationSceneActivity(DTOReminder reminder,int reminderIdType,String nickName,DTOTransferTargetInfoResult transferTargetInfoResult,String transferName) {
        // Only page kinds "1" and "3" navigate; any other value, including null, does nothing, and
        // since loading was already hidden the user stays on this list.
        if ("1".equals(transferTargetInfoResult.getPageKind())){
            Intent intent = new Intent(baseView.getContext(), TransferDetailsConfirmationSceneActivity.class);
            intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY,reminderIdType);
            intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, baseView.getFlag());
            intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE, Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN);
            intent.putExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_NICK_NAME", nickName);
            intent.putExtra(IntentName.RECIPIENT_NAME_LIST_SCENE_TO_CONFIRM,transferName);
            // 振込情報DTOオブジェクト
            intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO,transferTargetInfoResult);
            // リマインダー情報DTOオブジェクト
            intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
            //画面を閉じる
            baseView.finish();
            //画面を遷移させます。
            baseView.moveToNextPage(intent);
        } else if ("3".equals(transferTargetInfoResult.getPageKind())){
            // Unlike kind "1", this branch does not finish the list screen, so returning from the
            // password screen lands back here; it also plays up_fade_in on entry.
            Intent intent = new Intent(baseView.getContext(), MailOneTimePasswordSceneActivity.class);
            // リマインダーIDTYPE
            intent.putExtra(IntentName.REMINDER_ID_TYPE_KEY, reminderIdType);
            // 振込完了後、リマインダー作成フラグを伝える
            intent.putExtra(IntentName.TRANSFER_COMPLETED_NEED_CREATE_REMINDER_FLAG, baseView.getFlag());
            intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE, Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_IN);
            intent.putExtra("TRANSFER_DETAILS_CONFIRMATION_SCENE_NICK_NAME", nickName);
            intent.putExtra(IntentName.RECIPIENT_NAME_LIST_SCENE_TO_CONFIRM,transferName);
            // 振込情報DTOオブジェクト
            intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO,transferTargetInfoResult);
            // リマインダー情報DTOオブジェクト
            intent.putExtra(IntentName.REMINDER_SCENE_INTENT_DTO, reminder);
            //画面を遷移させます。
            baseView.moveToNextPage(intent);
            //アニメーションを設定します。
            baseView.overridePendingTransition(R.anim.up_fade_in, 0);
        }
    }
    /**
     * 選択された振込先の情報をサーバーから取得する
     */
    public void recipientNameListFromMHRegisteredTransferUseCase(String transNameNum, String type) {

        // ローディングを表示する
        baseView.showLoading();

        // Loading is hidden first on both the success and error paths; the type tag travels
        // through the closure unchanged, letting the activity pick the direct or ATM name.
        DataCallBack<DTOTransferTargetInfoResult> logic = transferTargetInfoResult -> {
            baseView.hideLoading();
            baseView.moveToTransferDetailsConfirmationScene(transferTargetInfoResult, type);
        };

        ErrorCallBack exception = e -> {
            baseView.hideLoading();
            ErrorInformation errorInformation = new ErrorInformation();
            errorInformation.setCustomError(e);
            errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            // The frame id and the customer number from CustomErrorFactory go into the error info
            // that CustomerErrorActivity receives under the "errorInformation" key; this screen is
            // not finished.
            errorInformation.setFrameId("0I");
            Intent  intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInformation);
            baseView.startActivity(intent);
        };

        // The model passes both callbacks on unchanged to the use case, which decides which one
        // runs.
        model.recipientNameListFromMHRegisteredTransferUseCaseImpl(transNameNum, logic, exception);
    }
}
