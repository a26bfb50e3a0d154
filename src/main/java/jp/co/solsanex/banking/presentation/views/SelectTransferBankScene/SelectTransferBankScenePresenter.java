/*
 * Handles the bank selection screen's navigation and its one API call. Picking a bank shows
 * loading, then calls the model with the bank number. Only on success does it open branch
 * selection with the bank's name and number; on failure it opens the customer error screen. The
 * other two routes start their target screen and finish this one. Every route goes through the
 * view's moveToNextPage except the error path.
 */
package jp.co.solsanex.banking.presentation.views.SelectTransferBankScene;

import android.content.Intent;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOMainBank;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.SelectOthersTransferBankScene.SelectOthersTransferBankSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene.SelectTransferBranchSceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

public class SelectTransferBankScenePresenter extends BasePresenter<SelectTransferBankSceneActivity> {

    public SelectTransferBankScenePresenter() {
    }

    public SelectTransferBankSceneModel model;

    @Override
    public void initView(SelectTransferBankSceneActivity baseView) {
        super.initView(baseView);
        // The model needs the view's context, so initView must run before
        // goToSelectTransferBranch.
        model = new SelectTransferBankSceneModel(baseView.getContext());
    }

    // 他金融機関選択画面に遷移
    public void goToSelectOthersTransferBank(ArrayList<DTOMainBank> bankList){
        Intent intent = new Intent();
        intent.setClass(baseView.getContext(), SelectOthersTransferBankSceneActivity.class);
        intent.putExtra("DTO_MAIN_BANK_LIST", bankList);
        baseView.moveToNextPage(intent);
        baseView.finish();
        // The slide animation is set after finish so it applies to this screen change.
        baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
    }

    // 振込先支店指定画面に遷移
    public void goToSelectTransferBranch(DTOMainBank bank){

        // Loading is shown before the async call, and each of the two callbacks hides it first.
        baseView.showLoading();
        // 振込先金融機関選択のAPI呼び出し
        model.selectTransferBank(bank.getMainBankNum(), data -> {
            baseView.hideLoading();
            Intent intent = new Intent(baseView.getContext(), SelectTransferBranchSceneActivity.class);
            // 金融機関名
            intent.putExtra("MAIN_BANK_NAME_OR_EX_BANK_NAME", bank.getMainBankName());
            // 指定金融機関No
            intent.putExtra("MAIN_BANK_NO_OR_EX_BANK_NO", bank.getMainBankNum());
            baseView.moveToNextPage(intent);
            // This screen is finished only after the request succeeds, so the user stays here on
            // failure.
            baseView.finish();
            baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        }, error -> {
            baseView.hideLoading();
            // エラー
            ErrorInformation errorInfo = new ErrorInformation();
            errorInfo.setCustomError(error);
            // The error carries the customer number fetched from the current context together with
            // a fixed frame id.
            errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
            errorInfo.setFrameId("3N");
            // カスタマーエラー画面に遷移
            Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
            intent.putExtra("errorInformation", errorInfo);
            // Unlike the other routes, this calls startActivity directly and does not finish, so
            // this screen stays under the error screen.
            baseView.startActivity(intent);
        });
    }

    // 送金情報入力画面に戻る
    public void goToTransferDetailsEntry(){
        Intent intent = new Intent(baseView.getContext(), TransferDetailsEntrySceneActivity.class);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "6");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_MODEL_CLOSE_FLAG, 1);
        // CLEAR_TOP with SINGLE_TOP removes activities above an existing entry screen in the task.
        // That instance then receives this intent instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
        baseView.finish();
    }
}
