/*
 * Drives the branch choice screen for a new payee. Search and re-search results come back through
 * the four handle methods, which hide loading and redraw the view; a boolean tells a first search
 * (true) from a re-search (false). A chosen branch is sent to the model, and then account number
 * entry starts with the bank data kept on the view. moveBack gets the bank lists from the model,
 * and backToBanks picks which bank screen to return to. attachView must run before any other
 * method, because each of them uses baseView or the model.
 */
package unnamed;

import android.content.Intent;

import java.util.ArrayList;

import jp.co.solsanex.banking.R;
import jp.co.solsanex.banking.data.entity.usecase.DTOBranch;
import jp.co.solsanex.banking.data.entity.usecase.DTOExBank;
import jp.co.solsanex.banking.data.entity.usecase.DTOMainBank;
import jp.co.solsanex.banking.data.error.CustomError;
import jp.co.solsanex.banking.data.network.CustomErrorFactory;
import jp.co.solsanex.banking.presentation.views.CustomerError.CustomerErrorActivity;
import jp.co.solsanex.banking.presentation.views.CustomerError.ErrorInformation;
import jp.co.solsanex.banking.presentation.views.HomeScene.HomeSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectOthersTransferBankScene.SelectOthersTransferBankSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBankScene.SelectTransferBankSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene.SelectTransferBranchSceneActivity;
import jp.co.solsanex.banking.presentation.views.SelectTransferBranchScene.SelectTransferBranchSceneModel;
import jp.co.solsanex.banking.presentation.views.TransferAccountNumberEntryScene.TransferAccountNumberEntrySceneActivity;
import jp.co.solsanex.banking.presentation.views.TransferDetailsEntryScene.TransferDetailsEntrySceneActivity;
import jp.co.solsanex.banking.shared.base.BasePresenter;
import jp.co.solsanex.banking.shared.base.IntentName;

/**
 * Presenter of the branch choice of a new payee: branch search results, the chosen branch (on to
 * the account number), going back to the bank choice, and closing.
 */
public class SelectTransferBranchPresenter extends BasePresenter<SelectTransferBranchSceneActivity> {
    /**
     * Built from the view's context in attachView; every model call below needs it.
     */
    public SelectTransferBranchSceneModel model;

    public void attachView(SelectTransferBranchSceneActivity view) {
        super.initView(view);
        model = new SelectTransferBranchSceneModel(view.getContext());
    }

    public void handleSearchResult(String key, ArrayList<DTOBranch> branches) {
        baseView.hideLoading();
        // true marks a first search, and the searched key goes back to the view together with the
        // list.
        baseView.initView(true, branches, key);
    }

    public void handleSearchError(String key, CustomError error) {
        baseView.hideLoading();
        // On failure the view is redrawn with a null list before the error screen opens, so
        // initView must accept a null list.
        baseView.initView(true, null, key);
        showError(error);
    }

    public void handleReSearchResult(String key, ArrayList<DTOBranch> branches) {
        baseView.hideLoading();
        // false marks a re-search; apart from that this matches handleSearchResult.
        baseView.initView(false, branches, key);
    }

    public void handleReSearchError(String key, CustomError error) {
        baseView.hideLoading();
        baseView.initView(false, null, key);
        showError(error);
    }

    /** The chosen branch goes to the bank; then the account number is entered. */
    public void onBranchSelected(DTOBranch branch) {
        // Loading stays up while the model call runs; both the success and the error callback hide
        // it again.
        baseView.showLoading();
        model.selectTransferBranch(branch.getBranchNum(), result -> {
            baseView.hideLoading();
            // Any of the view's bank fields may be null and is replaced by "" before being passed
            // on, so the next screen never gets a null string from here.
            TransferAccountNumberEntrySceneActivity.start(baseView, result,
                    baseView.mainBankName == null ? "" : baseView.mainBankName,
                    baseView.mainBankNo == null ? "" : baseView.mainBankNo,
                    baseView.otherBankKey == null ? "" : baseView.otherBankKey,
                    baseView.keyword == null ? "" : baseView.keyword);
            // This screen finishes after starting account number entry, so going back from there
            // does not return here; the transition call comes last so that it overrides the
            // default animation.
            baseView.finish();
            baseView.overridePendingTransition(R.anim.in_righttoleft, R.anim.out_righttoleft);
        }, error -> {
            baseView.hideLoading();
            showError(error);
        });
    }

    /** Back to the bank choice the branch search came from: the other banks found, or the major banks. */
    public void moveBack(String searchState, String otherBankKey) {
        baseView.showLoading();
        // YES_SEARCH takes the back-from-search call, and any other state, null included, takes
        // the back-from-select call. Both hand their lists to backToBanks, and each error callback
        // hides loading itself, since backToBanks, which would hide it, is never reached.
        if (SelectTransferBranchSceneActivity.YES_SEARCH.equals(searchState)) {
            model.backFromSearchBranch(result -> backToBanks(result.getMainBankList(), result.getExBankList(), otherBankKey),
                    error -> { baseView.hideLoading(); showError(error); });
        } else {
            model.backFromSelectBranch(result -> backToBanks(result.getMainBankList(), result.getExBankList(), otherBankKey),
                    error -> { baseView.hideLoading(); showError(error); });
        }
    }

    /**
     * Hides loading, then picks the screen to return to. A non-empty other-bank list opens the
     * other-banks screen on page 1 with that list and the search key; a null or empty list opens
     * the major-bank screen with the main list. Example: exBanks with 2 entries opens
     * SelectOthersTransferBankSceneActivity, while an empty exBanks opens
     * SelectTransferBankSceneActivity even if mainBanks is null.
     */
    public final void backToBanks(ArrayList<DTOMainBank> mainBanks, ArrayList<DTOExBank> exBanks, String otherBankKey) {
        baseView.hideLoading();
        Intent intent;
        if (exBanks != null && !exBanks.isEmpty()) {
            intent = new Intent(baseView.getContext(), SelectOthersTransferBankSceneActivity.class);
            // These extras use literal key strings rather than IntentName constants, so the
            // receiving screens must read these exact strings.
            intent.putExtra("SELECT_OTHERS_TRANSFER_BANK_SCENE_INIT_PAGE", 1);
            intent.putExtra("DTO_EX_BANK_LIST", exBanks);
            intent.putExtra("SELECT_OTHERS_TRANSFER_BANK_SCENE_KEY", otherBankKey);
        } else {
            intent = new Intent(baseView.getContext(), SelectTransferBankSceneActivity.class);
            intent.putExtra("DTO_MAIN_BANK_LIST", mainBanks);
        }
        baseView.moveToNextPage(intent);
        baseView.finish();
        // The left-to-right animation, the reverse of the forward slide, shows this as a step
        // back.
        baseView.overridePendingTransition(R.anim.in_lefttoright, R.anim.out_lefttoright);
    }

    /** The hover sheet was closed: back to the transfer entry. */
    public void closeScene() {
        // CLEAR_TOP with SINGLE_TOP returns to the transfer entry already in the task, and key
        // type "6" and close flag 1 travel to that instance with the intent.
        Intent intent = new Intent(baseView.getContext(), TransferDetailsEntrySceneActivity.class);
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_KEY_TYPE, "6");
        intent.putExtra(IntentName.TRANSACTION_DETAILS_ENTRY_MODEL_CLOSE_FLAG, 1);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.moveToNextPage(intent);
        // This screen finishes as well, in case CLEAR_TOP has not removed it from the task.
        baseView.finish();
    }

    /**
     * Opens home on page index 2, reusing the home instance in the task and closing the screens
     * above it; 0 with down_fade_out gives home no enter animation while the closing screen fades
     * downward.
     */
    public void moveToMainTransferScene() {
        Intent intent = new Intent(baseView.getContext(), HomeSceneActivity.class);
        intent.putExtra(IntentName.HOME_SCENE_INIT_PAGE, 2);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        baseView.startActivity(intent);
        baseView.overridePendingTransition(0, R.anim.down_fade_out);
    }

    /**
     * Every error of this presenter reaches the customer error screen with frame id "3K". Loading
     * is not hidden here, so each caller hides it before calling, as the search handlers and the
     * model error callbacks do.
     */
    public final void showError(CustomError error) {
        ErrorInformation errorInfo = new ErrorInformation();
        errorInfo.setCustomError(error);
        errorInfo.setCustomerNum(CustomErrorFactory.getCustomerNumber(baseView.getContext()));
        errorInfo.setFrameId("3K");
        Intent intent = new Intent(baseView.getContext(), CustomerErrorActivity.class);
        intent.putExtra("errorInformation", errorInfo);
        baseView.startActivity(intent);
    }
}
