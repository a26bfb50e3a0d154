/*
 * Presents the bank-selection screen for transfers to other banks. The model's load results arrive
 * through the onBankList/onExBankList callbacks, which fill the view with either the main-bank
 * list (flag false) or the ex-bank list (flag true). Selection handlers move on to the bank list,
 * the branch screen, the transfer-details screen or the home screen. Every failure hides loading
 * and opens CustomerErrorActivity with the customer number and frame id "3I". attachView or
 * initView must run first to set baseView and model.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOExBank;
import jp.co.solsanex.banking.data.entity.usecase.DTOMainBank;
import jp.co.solsanex.banking.data.error.CauseError;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectOthersTransferBankScene.SelectOthersTransferBankSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectOthersTransferBankScene.SelectOthersTransferBankSceneModel;
import jp.co.solsanex.banking.presentation.views.SelectTransferBankScene.SelectTransferBankSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene.SelectTransferBranchSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.BaseView;
import jp.co.solsanex.banking.shared.base.IntentName;

public class SelectOthersTransferBankPresenter extends BasePresenter {

    /**
     * The model is created in attachView or initView, and the two selection handlers call it.
     */
    public SelectOthersTransferBankSceneModel model;

    /*
关联View
*/
    public void attachView(SelectOthersTransferBankSceneActivity activity){
        super.initView(activity);
        model = new SelectOthersTransferBankSceneModel(activity.getContext());
    }

    /**
     * false selects the main-bank mode of the view; the ex-bank callback passes true.
     */
    public void onBankListLoaded(String bankCategory, ArrayList arrayList) {
        ((SelectOthersTransferBankSceneActivity)this.baseView).hideLoading();
        ((SelectOthersTransferBankSceneActivity)this.baseView).initView(false, arrayList, bankCategory);
    }

    public void onBankListError(String xResMye, CustomError _error) {
        ((SelectOthersTransferBankSceneActivity)this.baseView).hideLoading();
        // Only when the first error entry's API id is "1L" is the view still initialized, with a
        // null list and xResMye in the category slot. For every error, including "1L", the error
        // screen opens afterwards.
        if("1L".equals(_error.getErrors().get(0).getApiId())){
            ((SelectOthersTransferBankSceneActivity)this.baseView).initView(false, null, xResMye);
        }

        // This path uses errorInformationOf, while onExBankListError builds the ErrorInformation
        // by hand.
        ErrorInformation errorInfo = CommonHelper.errorInformationOf(_error);
        String customerNumber = CustomErrorFactory.getCustomerNumber(((SelectOthersTransferBankSceneActivity)this.baseView).getContext());
        errorInfo.setCustomerNum(customerNumber);
        errorInfo.setFrameId("3I");
        Intent errorIntent = new Intent(((SelectOthersTransferBankSceneActivity)this.baseView).getContext(), CustomerErrorActivity.class);
        errorIntent.putExtra("errorInformation", errorInfo);
        ((SelectOthersTransferBankSceneActivity)this.baseView).startActivity(errorIntent);

    }

    public void onExBankListLoaded(String bankCategory, ArrayList arrayList) {
        ((SelectOthersTransferBankSceneActivity)this.baseView).hideLoading();
        ((SelectOthersTransferBankSceneActivity)this.baseView).initView(true, arrayList, bankCategory);
    }

    /**
     * Unlike the main-bank error path, the ex-bank view is always initialized empty before the
     * error screen opens.
     */
    public void onExBankListError(String xResMye, CustomError _error) {
        ((SelectOthersTransferBankSceneActivity)this.baseView).hideLoading();
        ((SelectOthersTransferBankSceneActivity)this.baseView).initView(true, null, xResMye);

        ErrorInformation info = new ErrorInformation();
        info.setCustomError(_error);
        String customerNumber = CustomErrorFactory.getCustomerNumber(((SelectOthersTransferBankSceneActivity)this.baseView).getContext());
        info.setCustomerNum(customerNumber);
        info.setFrameId("3I");
        Intent intent = new Intent(((SelectOthersTransferBankSceneActivity)this.baseView).getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", info);
        ((SelectOthersTransferBankSceneActivity)this.baseView).startActivity(intent);
    }

    @Override
    public void initView(BaseView view) {
        // The view must be a SelectOthersTransferBankSceneActivity, otherwise this cast throws.
        // All the handlers cast baseView to the same type.
        SelectOthersTransferBankSceneActivity activity = (SelectOthersTransferBankSceneActivity)view;
        super.initView(activity);
        model = new SelectOthersTransferBankSceneModel(activity.getContext());
    }

    /**
     * 振込先銀行一覧画面に遷移する。
     *
     * <pre>
     * e1．ステータスコード：0
     * 受け取った一覧を渡して遷移する。
     *
     * e2．ステータスコード：1
     * 一覧を再取得してから遷移する。
     * </pre>
     *
     * @param status ステータスコード
     * @param accountList 銀行情報一覧
     *
     */
    public void onMainBankSelected(String status, ArrayList<DTOMainBank> accountList) {
        // Only "0" and "1" are handled. Any other status, or null, does nothing and leaves this
        // screen open.
        if ("0".equals(status)) {
            // e1
            Intent intentSelectTransferBank = new Intent(((SelectOthersTransferBankSceneActivity)this.baseView).getContext(), SelectTransferBankSceneActivity.class);
            // The list is sent under DTO_MAIN_BANK_LIST, and the refetch branch below uses the
            // same key, so the target screen reads both the same way.
            intentSelectTransferBank.putExtra("DTO_MAIN_BANK_LIST", accountList);
            ((SelectOthersTransferBankSceneActivity)this.baseView).moveToNextPage(intentSelectTransferBank);
            ((SelectOthersTransferBankSceneActivity)this.baseView).finish();
            ((SelectOthersTransferBankSceneActivity)this.baseView).overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
        } else if ("1".equals(status)) {
            // e2
            ((SelectOthersTransferBankSceneActivity)this.baseView).showLoading();
            // The list is fetched again before navigating, and the freshly returned data replaces
            // the accountList argument.
            model.backFromSelectBank(accountsData -> {
                ((SelectOthersTransferBankSceneActivity)this.baseView).hideLoading();
                Intent intentSelectTransferBank = new Intent(((SelectOthersTransferBankSceneActivity)this.baseView).getContext(), SelectTransferBankSceneActivity.class);
                intentSelectTransferBank.putExtra("DTO_MAIN_BANK_LIST", accountsData);
                ((SelectOthersTransferBankSceneActivity)this.baseView).moveToNextPage(intentSelectTransferBank);
                ((SelectOthersTransferBankSceneActivity)this.baseView).finish();
                ((SelectOthersTransferBankSceneActivity)this.baseView).overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
            },error -> {
                ((SelectOthersTransferBankSceneActivity)this.baseView).hideLoading();
                ErrorInformation information = new ErrorInformation();
                information.setCustomError(error);
                String customerNumber = CustomErrorFactory.getCustomerNumber(((SelectOthersTransferBankSceneActivity)this.baseView).getContext());
                information.setCustomerNum(customerNumber);
                information.setFrameId("3I");
                Intent errorIntent = new Intent(((SelectOthersTransferBankSceneActivity)this.baseView).getContext(), CustomerErrorActivity.class);
                errorIntent.putExtra("errorInformation", information);
                ((SelectOthersTransferBankSceneActivity)this.baseView).startActivity(errorIntent);
            });
        }
    }

    /**
     * 他行を選択し、支店選択画面に遷移する。
     */
    public void onExBankSelected(DTOExBank data, String mainBankStatus) {
        ((SelectOthersTransferBankSceneActivity)this.baseView).showLoading();
        // The bank number goes to the model, and the branch screen opens only after that call
        // succeeds.
        model.selectTransferExBank(data.getExBankNum(), DUC0100000ResponseData -> {
            ((SelectOthersTransferBankSceneActivity)this.baseView).hideLoading();
            Intent intent = new Intent(((SelectOthersTransferBankSceneActivity)this.baseView).getContext(), SelectTransferBranchSceneActivity.class);
            // mainBankStatus is forwarded so the branch screen can carry it on. Init page 1 and
            // the bank name and number tell it which bank's branches to show.
            intent.putExtra("SELECT_OTHERS_TRANSFER_BANK_SCENE_KEY", mainBankStatus);
            intent.putExtra("SELECT_TRANSFER_BRANCH_SCENE_INIT_PAGE", 1);
            intent.putExtra("MAIN_BANK_NAME_OR_EX_BANK_NAME", data.getExBankName());
            intent.putExtra("MAIN_BANK_NO_OR_EX_BANK_NO", data.getExBankNum());
            ((SelectOthersTransferBankSceneActivity)this.baseView).moveToNextPage(intent);
            ((SelectOthersTransferBankSceneActivity)this.baseView).finish();
            ((SelectOthersTransferBankSceneActivity)this.baseView).overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        }, error -> {
            ((SelectOthersTransferBankSceneActivity)this.baseView).hideLoading();
            ErrorInformation information = new ErrorInformation();
            information.setCustomError(error);
            String customerNumber = CustomErrorFactory.getCustomerNumber(((SelectOthersTransferBankSceneActivity)this.baseView).getContext());
            information.setCustomerNum(customerNumber);
            information.setFrameId("3I");
            Intent intent = new Intent(((SelectOthersTransferBankSceneActivity)this.baseView).getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", information);
            ((SelectOthersTransferBankSceneActivity)this.baseView).startActivity(intent);
        });
    }

    /**
     * 振込明細入力画面に遷移する。
     */
    public void moveToTransferDetailsEntry(){
        Intent intent = new Intent(((SelectOthersTransferBankSceneActivity)this.baseView).getContext(), TransferDetailsEntrySceneActivity.class);
        // Type "6" and close flag 1 are extras read by the details-entry screen.
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "6");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_MODEL_CLOSE_FLAG, 1);
        // CLEAR_TOP with SINGLE_TOP reuses an existing details-entry instance in the task and
        // clears the activities above it, instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((SelectOthersTransferBankSceneActivity)this.baseView).moveToNextPage(intent);
        ((SelectOthersTransferBankSceneActivity)this.baseView).finish();
    }

    /**
     * ホーム画面に遷移する。
     */
    public void moveToMainTransferScene(){
        Intent intent = new Intent(((SelectOthersTransferBankSceneActivity)this.baseView).getContext(), HomeSceneActivity.class);
        // Home opens on page 2. This screen calls no finish(); CLEAR_TOP removes it only if a Home
        // instance already exists below it in the task.
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        ((SelectOthersTransferBankSceneActivity)this.baseView).startActivity(intent);
        ((SelectOthersTransferBankSceneActivity)this.baseView).overridePendingTransition(0, R.anim.down_fade_out);
    }


}
