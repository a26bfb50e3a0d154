/*
 * Holds the transfer state for the account-name screen and drives its navigation. initView
 * attaches the activity and creates the model; initDate then replaces targetInfo and transferType
 * with the intent's extras. setAccountNameTo converts the name and submits it with targetInfo
 * through the model. On success, the page kind of the result picks the mail one-time-password
 * screen or the confirmation screen; on failure, the customer error screen opens.
 * goToTransferDetailsEntry sends the held state back to the details-entry screen.
 */
package jp.co.solsanex.banking.presentation.views.RecipientNameEntryScene;

import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountNameToParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.Common.Constants;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MailOneTimePasswordScene.MailOneTimePasswordSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;
import jp.co.solsanex.banking.shared.helper.StringHelper;

public class RecipientNameEntryScenePresenter extends BasePresenter<RecipientNameEntrySceneActivity> {

    public RecipientNameEntrySceneModel model;

    /**
     * Replaced in initDate by the intent extra, which is null if the extra is absent.
     */
    public DTOTransferTargetInfoResult targetInfo = new DTOTransferTargetInfoResult();

    /**
     * Overwritten in initDate; getStringExtra gives null when the extra is missing, so "" remains
     * only if initDate is never called.
     */
    public String transferType = "";
    /**
     * Nothing in this class changes it, so "1" is what goToTransferDetailsEntry sends back.
     */
    public String originFlag = "1";

    /**
     * 振込入力画面表示
     */
    public void goToTransferDetailsEntry(){
        // CLEAR_TOP with SINGLE_TOP reuses an existing details-entry screen in the task, clearing
        // the screens above it instead of stacking a new copy. The fixed extras "7" and 2 go along
        // with the held state.
        Intent nextIntent  = new Intent(baseView.getContext(), TransferDetailsEntrySceneActivity.class);
        nextIntent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TARGETINFO, targetInfo);
        nextIntent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TRANSFER_TYPE, transferType);
        nextIntent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_ORIGIN_FLG, originFlag);
        nextIntent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "7");
        nextIntent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_MODEL_CLOSE_FLAG, 2);
        nextIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(nextIntent);
        baseView.finish();
    }

    /**
     * パラメータ
     */
    public void initDate(){
        Intent intentThis =  baseView.getIntent();
        // The cast is unchecked at compile time; a different Serializable type under this key
        // would throw ClassCastException here.
        targetInfo = (DTOTransferTargetInfoResult) intentThis.getSerializableExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TARGETINFO);
        transferType = intentThis.getStringExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TRANSFER_TYPE);
    }

    /**
     * 振込メイン画面表示
     */
    public void moveToMainTransferScene(){
        // CLEAR_TOP also removes this screen when HomeSceneActivity is already below it in the
        // task. Only an exit animation is set, none for entry.
        Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.startActivity(intent);
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    @Override
    public void initView(RecipientNameEntrySceneActivity baseView) {
        super.initView(baseView);
        // The model takes the view's context, so setAccountNameTo works only after initView.
        model = new RecipientNameEntrySceneModel(baseView.getContext());
    }

    /**
     * 口座名義入力
     * @param accountNameTo
     */
    public void setAccountNameTo(String accountNameTo){
        // Loading is shown before the request, and both callbacks hide it again.
        baseView.showLoading();
        DTOAccountNameToParam param = new DTOAccountNameToParam();
        // The name is converted by StringHelper.ConvertToUppercase and sent together with the held
        // targetInfo.
        param.setAccountNameTo(StringHelper.ConvertToUppercase(accountNameTo));
        param.setTransferTargetInfo(targetInfo);
        model.recipientSetAccountNameTo(param,
                dtoTransferTargetInfoResult -> {
                    baseView.hideLoading();
                    //画面種別
                    if ("2".equals(dtoTransferTargetInfoResult.getPageKind())) {
                        Intent intent = new Intent(baseView.getContext(), MailOneTimePasswordSceneActivity.class);
                        //メール認証
                        intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO, dtoTransferTargetInfoResult);
                        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TRANSFER_TYPE, transferType);
                        intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE, Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS);
                        baseView.moveToNextPage(intent);
                        baseView.finish();
                        baseView.overridePendingTransition(R.anim.down_fade_out, 0);

                    } else if ("3".equals(dtoTransferTargetInfoResult.getPageKind())) {
                        Intent intent = new Intent(baseView.getContext(), TransferDetailsConfirmationSceneActivity.class);
                        intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO, dtoTransferTargetInfoResult);
                        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TRANSFER_TYPE, transferType);
                        intent.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE, Constants.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATION_EVERY_TRANS);
                        baseView.moveToNextPage(intent);
                        baseView.finish();
                        baseView.overridePendingTransition(R.anim.down_fade_out, 0);
                    }

                },
                customError -> {
                    baseView.hideLoading();
                    // The error screen gets the error, the customer number and frame id "3L". This
                    // activity is not finished, so returning from the error screen lands back on
                    // the entry screen.
                    ErrorInformation errorInformation = new ErrorInformation();
                    errorInformation.setCustomError(customError);
                    errorInformation.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
                    errorInformation.setFrameId("3L");
                    Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
                    intent.putExtra("errorInformation", errorInformation);
                    baseView.startActivity(intent);
                }
        );
    }
}
