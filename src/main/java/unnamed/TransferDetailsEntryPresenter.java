/*
 * Presenter for the transfer details entry screen: it forwards data requests to a
 * TransferDetailsEntrySceneModel and turns the results into screen updates or Intents for the next
 * screen. Every method reaches the screen by casting the inherited baseView to
 * TransferDetailsEntrySceneActivity, so initView or initModel must run first with that activity
 * type. Those two methods also create the model that loadDetails and proceedAfterAmount use.
 * Screens that return data are opened with startActivityForResult, using request codes equal to
 * the type values put in their intents (503, 106, 202). Each error path hides loading, wraps the
 * CustomError with the customer number and frame id "0N", and opens CustomerErrorActivity over
 * this screen.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountAndAmountParam;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountFromList;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountInfo;
import jp.co.solsanex.banking.data.entity.usecase.DTOAccountTransferTargetResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOGetOwnTargetAccountResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOSelectTransferResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOSetTransferFromResult;
import jp.co.solsanex.banking.data.entity.usecase.DTOTransferTargetInfoResult;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.AccountNameEditorScene.AccountNameEditorSceneActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.MailOneTimePasswordScene.MailOneTimePasswordSceneActivity;
import jp.co.solsanex.banking.presentation.views.RecipientNameEntryScene.RecipientNameEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectPayeeScene.SelectPayeeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBankScene.SelectTransferBankSceneActivity;
import jp.co.solsanex.banking.presentation.views.SwitchTransferAccountScene.SwitchTransferAccountSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAccountNumberEntryScene.TransferAccountNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferAmountInputScene.TransferAmountInputSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsConfirmationScene.TransferDetailsConfirmationSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneModel;
import jp.co.solsanex.banking.shared.base.BaseActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;

public class TransferDetailsEntryPresenter extends BasePresenter {
    /**
     * Stays null until initView or initModel runs. loadDetails and proceedAfterAmount dereference
     * it without a check, so calling them earlier throws NullPointerException.
     */
    public TransferDetailsEntrySceneModel model;

    @Override
    public void initView(BaseView baseView) {
        // The cast throws ClassCastException right away if any other BaseView is passed, rather
        // than failing later in a navigation method.
        BaseActivity activity = (TransferDetailsEntrySceneActivity) baseView;
        super.initView(activity);
        // Each call builds a fresh model from the activity's context and replaces any earlier one.
        // initModel does the same for callers that already hold the typed activity.
        this.model = new TransferDetailsEntrySceneModel(activity.getContext());
    }

    public void loadDetails(int id) {
        ((TransferDetailsEntrySceneActivity) this.baseView).showLoading();
        // Asks the model for the details of the given id. On success, loading is hidden and the
        // returned DTO goes to initSTS006Data. On failure, loading is hidden and the standard
        // error screen opens with frame id "0N".
        this.model.getSTS001Details(id, dto -> {
            ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
            ((TransferDetailsEntrySceneActivity) this.baseView).initSTS006Data(dto);
        }, error -> {
            ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error);
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(((TransferDetailsEntrySceneActivity) this.baseView).getContext()));
            errorInfo.setFrameId("0N");
            Intent errorIntent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), CustomerErrorActivity.class);
            errorIntent.putExtra("errorInformation", errorInfo);
            ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(errorIntent);
        });
    }

    public void startTransferAccountNumberEntry(String originFlag, DTOSelectTransferResult selectTransferResult, DTOTransferTargetInfoResult transferTargetInfoResult) {
        // An originFlag of "0" starts account-number entry from the selected-transfer DTO. Any
        // other value, including null, uses the target-info DTO. Calling "0".equals(originFlag)
        // keeps a null flag from throwing. Both paths use the same up_fade_in enter animation.
        if ("0".equals(originFlag)) {
            TransferAccountNumberEntrySceneActivity.start((Context) this.baseView, selectTransferResult);
            ((TransferDetailsEntrySceneActivity) this.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
            return;
        }
        TransferAccountNumberEntrySceneActivity.start((Context) this.baseView, transferTargetInfoResult);
        ((TransferDetailsEntrySceneActivity) this.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void moveToMainTransferScene() {
        // Goes to HomeSceneActivity on init page 2. CLEAR_TOP with SINGLE_TOP reuses a home
        // instance already in the task and removes the screens above it, including this one,
        // without an explicit finish().
        Intent homeIntent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), HomeSceneActivity.class);
        homeIntent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(homeIntent);
    }

    public void moveToSelectTransferBank(DTOSetTransferFromResult target) {
        ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
        // Loading is hidden before target is read, so a null target throws NullPointerException
        // with the indicator already gone and no navigation done. Only the main bank list from
        // target is forwarded.
        Intent intent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), SelectTransferBankSceneActivity.class);
        intent.putExtra("DTO_MAIN_BANK_LIST", target.getMainBankList());
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(intent);
        ((TransferDetailsEntrySceneActivity) this.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void moveToSwitchTransferAccount(int isShowType, int accountNumber, DTOGetOwnTargetAccountResult dto, DTOAccountTransferTargetResult dtoList) {
        // The type key is fixed at 503, and the show type and account id come from the caller.
        Intent accountNameIntentSwitch = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), SwitchTransferAccountSceneActivity.class);
        accountNameIntentSwitch.putExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY, 503);
        accountNameIntentSwitch.putExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_SHOW, isShowType);
        accountNameIntentSwitch.putExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_ACCOUNTID, accountNumber);
        // Show types 1 and 6 both send dto, and every other value sends dtoList, so the unused
        // argument may be null. For example, onOwnAccountLoaded passes type 6 with a null dtoList.
        if (isShowType == 1) {
            accountNameIntentSwitch.putExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_DTO, dto);
        } else if (isShowType == 6) {
            accountNameIntentSwitch.putExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_DTO, dto);
        } else {
            accountNameIntentSwitch.putExtra(IntentName.SWITCH_TRANSFER_ACCOUNT_SCENE_TYPE_KEY_DTO, dtoList);
        }
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivityForResult(accountNameIntentSwitch, 503);
        ((TransferDetailsEntrySceneActivity) this.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void moveToTransferAmountInput(int isShowType, DTOAccountFromList dtoAccountFromList, DTOAccountInfo dtoAccountInfo) {
        // Same pattern as the switch-account move, with type and request code 106.
        Intent intent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), TransferAmountInputSceneActivity.class);
        intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY, 106);
        intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_SHOW, isShowType);
        // Type 2 sends dtoAccountInfo, type 1 sends dtoAccountFromList, and any other type sends
        // no DTO extra at all.
        if (isShowType == 2) {
            intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO, dtoAccountInfo);
        } else if (isShowType == 1) {
            intent.putExtra(IntentName.AMOUNT_INPUT_SCENE_TYPE_KEY_DTO, dtoAccountFromList);
        }
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivityForResult(intent, 106);
        ((TransferDetailsEntrySceneActivity) this.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void moveToAccountNameEditorScene(String dto) {
        // The string argument is sent as the DTO extra, the show flag is fixed at 0, and request
        // code 202 equals the type value.
        Intent intent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), AccountNameEditorSceneActivity.class);
        intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY, 202);
        intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_SHOW, 0);
        intent.putExtra(IntentName.ACCOUNT_NAME_EDITOR_SCENE_TYPE_KEY_DTO, dto);
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivityForResult(intent, 202);
        ((TransferDetailsEntrySceneActivity) this.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
    }

    public void initModel(TransferDetailsEntrySceneActivity view) {
        // Performs the same setup as initView, but takes the typed activity directly, so no cast
        // is needed. Calling it again replaces the model.
        super.initView(view);
        this.model = new TransferDetailsEntrySceneModel(view.getContext());
    }

    public void handleBankListError(CustomError mBussinessError) {
        ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
        // The error screen is opened on top without finishing this screen, so returning from
        // CustomerErrorActivity lands back on the details entry screen.
        ErrorInformation errorInfo = new ErrorInformation();
        errorInfo.setCustomError(mBussinessError);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(((TransferDetailsEntrySceneActivity) this.baseView).getContext()));
        errorInfo.setFrameId("0N");
        Intent errorIntent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), CustomerErrorActivity.class);
        errorIntent.putExtra("errorInformation", errorInfo);
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(errorIntent);
    }

    public void handleOwnAccountListError(CustomError mBussinessError) {
        ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
        // Same error routing as handleBankListError. Only the method name differs for callers.
        ErrorInformation errorInfo = new ErrorInformation();
        errorInfo.setCustomError(mBussinessError);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(((TransferDetailsEntrySceneActivity) this.baseView).getContext()));
        errorInfo.setFrameId("0N");
        Intent errorIntent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), CustomerErrorActivity.class);
        errorIntent.putExtra("errorInformation", errorInfo);
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(errorIntent);
    }

    public void moveToSelectPayee(DTOGetOwnTargetAccountResult target) {
        // Unlike the other forward moves, this one finishes the details screen and uses the
        // left-to-right pair, the same pair TransferAccountNumberEntryPresenter2.back uses for
        // backward navigation.
        Intent intent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), SelectPayeeSceneActivity.class);
        intent.putExtra("OWN_TARGET_ACCOUNT_RESULT", target);
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(intent);
        ((TransferDetailsEntrySceneActivity) this.baseView).finish();
        ((TransferDetailsEntrySceneActivity) this.baseView).overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    public void proceedAfterAmount(DTOAccountAndAmountParam param, String transferSubTypeFlag, Boolean canSet) {
        // The model reports failure in two ways: a result whose getError() is non-null, and the
        // separate error callback. Both end on CustomerErrorActivity with frame id "0N", and both
        // hide loading first.
        this.model.setAccountAndAmount(param, dtoSetTransferFromResult -> {
            ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
            if (dtoSetTransferFromResult.getError() == null) {
                char c = '\uffff';
                String pageKind = dtoSetTransferFromResult.getPageKind();
                // A one-character string's hashCode is its char code, so "1" hashes to 49, "2" to
                // 50 and "3" to 51. A null pageKind throws NullPointerException here, after
                // loading is already hidden.
                int hashCode = pageKind.hashCode();
                if (hashCode != 49) {
                    if (hashCode != 50) {
                        // equals is still checked because a longer string can share one of these
                        // hash codes. With that check, for example, "31" never matches "3".
                        if (hashCode == 51 && pageKind.equals("3")) {
                            c = 2;
                        }
                    } else if (pageKind.equals("2")) {
                        c = 1;
                    }
                } else if (pageKind.equals("1")) {
                    c = 0;
                }
                // c of 0 (pageKind "1") opens RecipientNameEntrySceneActivity, 1 ("2") opens
                // MailOneTimePasswordSceneActivity, and 2 ("3") opens
                // TransferDetailsConfirmationSceneActivity. transferSubTypeFlag is forwarded on
                // each path, and none of them finishes this screen.
                if (c == 0) {
                    Intent otpintent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), RecipientNameEntrySceneActivity.class);
                    // This branch uses the details-entry extra keys, while the other two use the
                    // confirmation-scene keys, so the receiving screens must read matching names.
                    otpintent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_DTO_TARGETINFO, dtoSetTransferFromResult);
                    otpintent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TRANSFER_TYPE, transferSubTypeFlag);
                    ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(otpintent);
                    ((TransferDetailsEntrySceneActivity) this.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
                } else if (c == 1) {
                    Intent otpintent2 = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), MailOneTimePasswordSceneActivity.class);
                    otpintent2.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO, dtoSetTransferFromResult);
                    otpintent2.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE, transferSubTypeFlag);
                    ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(otpintent2);
                    ((TransferDetailsEntrySceneActivity) this.baseView).overridePendingTransition(R.anim.up_fade_in, 0);
                } else if (c == 2) {
                    Intent otpintent3 = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), TransferDetailsConfirmationSceneActivity.class);
                    otpintent3.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_INTO_DTO, dtoSetTransferFromResult);
                    otpintent3.putExtra(IntentName.TRANSFER_DETAILS_CONFIRMATION_SCENE_CONFIRMATIONTYPE, transferSubTypeFlag);
                    ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(otpintent3);
                    ((TransferDetailsEntrySceneActivity) this.baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
                }
            } else {
                // Error carried inside an otherwise delivered result. It is handled exactly like
                // the error callback below.
                ErrorInformation errorInfo = new ErrorInformation();
                errorInfo.setCustomError(dtoSetTransferFromResult.getError());
                errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(((TransferDetailsEntrySceneActivity) this.baseView).getContext()));
                errorInfo.setFrameId("0N");
                Intent errorIntent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), CustomerErrorActivity.class);
                errorIntent.putExtra("errorInformation", errorInfo);
                ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(errorIntent);
            }
        }, error -> {
            ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error);
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(((TransferDetailsEntrySceneActivity) this.baseView).getContext()));
            errorInfo.setFrameId("0N");
            Intent errorIntent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), CustomerErrorActivity.class);
            errorIntent.putExtra("errorInformation", errorInfo);
            ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(errorIntent);
        });
    }

    public void showTargetInfo(DTOTransferTargetInfoResult target) {
        ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
        ((TransferDetailsEntrySceneActivity) this.baseView).initSTS008();
        ((TransferDetailsEntrySceneActivity) this.baseView).setTextFromTargetInfoSTS008(target);
    }

    public void handleTargetInfoError(CustomError mBussinessError) {
        ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
        ErrorInformation errorInfo = new ErrorInformation();
        errorInfo.setCustomError(mBussinessError);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(((TransferDetailsEntrySceneActivity) this.baseView).getContext()));
        errorInfo.setFrameId("0N");
        Intent errorIntent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), CustomerErrorActivity.class);
        errorIntent.putExtra("errorInformation", errorInfo);
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(errorIntent);
    }

    public void handleAccountFromError(CustomError mBussinessError) {
        ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
        ErrorInformation errorInfo = new ErrorInformation();
        errorInfo.setCustomError(mBussinessError);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(((TransferDetailsEntrySceneActivity) this.baseView).getContext()));
        errorInfo.setFrameId("0N");
        Intent errorIntent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), CustomerErrorActivity.class);
        errorIntent.putExtra("errorInformation", errorInfo);
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(errorIntent);
    }

    public void handleOwnAccountError(CustomError mBussinessError) {
        ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
        ErrorInformation errorInfo = new ErrorInformation();
        errorInfo.setCustomError(mBussinessError);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(((TransferDetailsEntrySceneActivity) this.baseView).getContext()));
        errorInfo.setFrameId("0N");
        Intent errorIntent = new Intent(((TransferDetailsEntrySceneActivity) this.baseView).getContext(), CustomerErrorActivity.class);
        errorIntent.putExtra("errorInformation", errorInfo);
        ((TransferDetailsEntrySceneActivity) this.baseView).startActivity(errorIntent);
    }

    public void onOwnAccountLoaded(DTOGetOwnTargetAccountResult dto) {
        ((TransferDetailsEntrySceneActivity) this.baseView).hideLoading();
        ((TransferDetailsEntrySceneActivity) this.baseView).initSTS006Data(dto);
        // Uses the first entry of getAccountFromList() as the account id, so an empty list throws
        // IndexOutOfBoundsException after the screen has already been updated. Show type 6 sends
        // dto, which is why null is safe for dtoList here.
        moveToSwitchTransferAccount(6, dto.getAccountFromList().get(0).getAccountFromId(), dto, null);
    }
}
